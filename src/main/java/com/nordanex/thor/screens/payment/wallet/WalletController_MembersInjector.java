/*
 * Dagger members injector for WalletController. injectMembers resolves nine providers and assigns
 * the results in order: the localisation service for the translation base controller; the
 * lifecycle tasks, context and activity view model for the binding base controller; then the
 * controller's own presenter, view model, data source, navigator and payment repository. The
 * static inject methods write the fields directly, so those fields must be reachable from this
 * package.
 */
package com.nordanex.thor.screens.payment.wallet;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletController_MembersInjector implements MembersInjector<WalletController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The field and method names keep the "preseter" spelling because the injector writes
   * instance.preseter. Renaming the controller field means renaming this assignment along with it.
   */
  private final Provider<WalletPresenter> preseterProvider;

  private final Provider<WalletViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The providers are only stored here; no dependency is resolved until injectMembers.
   */
  public WalletController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletPresenter> preseterProvider,
      Provider<WalletViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.preseterProvider = preseterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static MembersInjector<WalletController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletPresenter> preseterProvider,
      Provider<WalletViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new WalletController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        preseterProvider,
        viewModelProvider,
        dataSourceProvider,
        screenNavigatorProvider,
        paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletController instance) {
    // The base-class injections run before the controller's own fields. The lifecycle task set
    // includes WalletToolbarUiManager through the @IntoSet binding in WalletScreenModule.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());

    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The presenter is fetched before the view model. The presenter factory takes its own
    // WalletViewModel too, so the two are the same object only if that binding is scoped.
    injectPreseter(instance, preseterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Each get() here is a fresh provider call, but scoped bindings such as the data source return
    // the instance cached in the component.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  public static void injectPreseter(WalletController instance, WalletPresenter preseter) {
    instance.preseter = preseter;
  }

  public static void injectViewModel(WalletController instance, WalletViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(WalletController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(WalletController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPaymentRepository(WalletController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
