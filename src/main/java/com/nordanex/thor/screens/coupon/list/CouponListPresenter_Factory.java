/*
 * Creates a CouponListPresenter from twelve providers. They cover settings, the view model,
 * navigation, the paged list data source and its factory, disposable management, the coupon and
 * private repositories, the init object, scanner pager data, undo handling and the activity view
 * model. The constructor and create only store the providers; get resolves all twelve at that
 * moment and passes them to the presenter constructor. Whether two calls to get share a presenter
 * is decided by how this factory is wrapped, not by the factory itself.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  /**
   * Providers are kept unresolved, so building the factory never triggers construction of
   * repositories or data sources.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<CouponsDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<Coupon>> couponsRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * The init object that reaches the presenter is the one bound from the controller's arguments,
   * so it reflects how the screen was opened.
   */
  private final Provider<CouponListInitObject> initObjectProvider;

  private final Provider<ScannerPagerData> scannerPagerDataProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Stores the providers in the same order that the presenter's constructor takes them; get relies
   * on that order when it forwards the resolved values.
   */
  public CouponListPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> dataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponsRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponListInitObject> initObjectProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.initObjectProvider = initObjectProvider;
    this.scannerPagerDataProvider = scannerPagerDataProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Each call resolves every provider in declaration order and builds a new presenter, with no
   * instance cached here. An unscoped binding therefore yields a fresh presenter per call, and a
   * provider that throws stops construction before the presenter exists.
   */
  @Override
  public CouponListPresenter get() {
    return new CouponListPresenter(settingsProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), dataSourceProvider.get(), dataSourceFactoryProvider.get(), disposableManagerProvider.get(), couponsRepositoryProvider.get(), privateRepositoryProvider.get(), initObjectProvider.get(), scannerPagerDataProvider.get(), globalUndoHandlerProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory that holds the given
   * providers without resolving them.
   */
  public static CouponListPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> dataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponsRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponListInitObject> initObjectProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new CouponListPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, dataSourceFactoryProvider, disposableManagerProvider, couponsRepositoryProvider, privateRepositoryProvider, initObjectProvider, scannerPagerDataProvider, globalUndoHandlerProvider, activityViewModelProvider);
  }
}
