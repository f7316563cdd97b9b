/*
 * Fills the injectable fields of a WalletSubscriptionsController once the object already exists.
 * It holds one provider per dependency and pulls a value from each during injectMembers. The
 * fields inherited from the translation and binding base controllers are delegated to their own
 * members injectors: localisation service, lifecycle tasks, context and activity view model. The
 * controller's own presenter, view model, navigator and recycler data source are then set through
 * the static inject methods below. Those static methods write the controller's fields directly, so
 * the fields must stay visible within this package.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletSubscriptionsController_MembersInjector implements MembersInjector<WalletSubscriptionsController> {
  /**
   * Each provider is stored without being called. Values are only resolved when injectMembers
   * runs, once per injected controller.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<WalletSubscriptionsPresenter> presenterProvider;

  private final Provider<WalletSubscriptionsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  public WalletSubscriptionsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletSubscriptionsPresenter> presenterProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Static equivalent of the constructor, typed as MembersInjector so callers depend only on the
   * interface.
   */
  public static MembersInjector<WalletSubscriptionsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletSubscriptionsPresenter> presenterProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider) {
    return new WalletSubscriptionsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        presenterProvider,
        viewModelProvider,
        screenNavigatorProvider,
        dataSourceProvider);
  }

  @Override
  public void injectMembers(WalletSubscriptionsController instance) {
    // Base-class fields are injected before the subclass's own fields, following the class
    // hierarchy from the top down.
    BaseTranslationController_MembersInjector.injectLocalisationService(
        instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
        instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(
        instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(
        instance, activityViewModelProvider.get());
    // Each get here is a separate provider call. The presenter's own factory makes its own
    // provider calls too, so the controller and the presenter share a view model or data source
    // only where that binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }

  /**
   * Static so a component can inject a single field with a value it already holds, without
   * building the whole injector.
   */
  public static void injectPresenter(
      WalletSubscriptionsController instance, WalletSubscriptionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(
      WalletSubscriptionsController instance, WalletSubscriptionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(
      WalletSubscriptionsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(
      WalletSubscriptionsController instance, RecyclerDataSource dataSource) {
    // With the data source bound at ScreenScope, this is the same RecyclerDataSource that the
    // presenter receives within one screen component.
    instance.dataSource = dataSource;
  }
}
