/*
 * Fills the injectable fields of a CouponListController from a fixed set of providers. The
 * constructor and create only keep the providers. injectMembers then resolves each provider once
 * per call and writes the results: base-class fields first, through the base controllers'
 * injectors, then the controller's own presenter, view model, navigator, data source and init
 * object. The static inject methods assign the fields directly, so those controller fields must
 * stay visible to this package.
 */
package com.nordanex.thor.screens.coupon.list;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CouponListController_MembersInjector implements MembersInjector<CouponListController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<CouponListInitObject> initObjProvider;

  /**
   * Only stores the providers and resolves nothing until injectMembers runs, so building this
   * injector never creates the presenter or any other dependency.
   */
  public CouponListController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.initObjProvider = initObjProvider;
  }

  /**
   * Static entry point equal to the constructor; each call returns a new injector over the given
   * providers.
   */
  public static MembersInjector<CouponListController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    return new CouponListController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, initObjProvider);
  }

  /**
   * Every call invokes get() on all nine providers, so whether a controller receives a new or a
   * shared object depends on how each provider is scoped; injecting the same controller twice
   * replaces all nine fields.
   */
  @Override
  public void injectMembers(CouponListController instance) {
    // Fields declared in the translation and binding base controllers are set before the
    // controller's own, so they are already present when the subclass fields are assigned.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    // The init object comes from the binding that the component's builder seeded from the
    // controller's arguments.
    injectInitObj(instance, initObjProvider.get());
  }

  /**
   * Each static setter writes one field with no null check and needs no provider, so a null
   * argument simply leaves that field null.
   */
  public static void injectPresenter(CouponListController instance, CouponListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(CouponListController instance, CouponListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(CouponListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(CouponListController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectInitObj(CouponListController instance, CouponListInitObject initObj) {
    instance.initObj = initObj;
  }
}
