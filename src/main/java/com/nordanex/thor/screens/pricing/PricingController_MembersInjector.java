/*
 * Fills the injected fields of a PricingController from eight Providers once the controller
 * exists. injectMembers first delegates the four shared values (localisation service, lifecycle
 * task set, context and activity view model) to the base-class injectors, translation base before
 * binding base. It then sets the data source, screen navigator, presenter and view model directly.
 * The static per-field methods write package-visible fields and can be called on their own.
 */
package com.nordanex.thor.screens.pricing;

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

public final class PricingController_MembersInjector implements MembersInjector<PricingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The data source comes from PricingScreenModule's ScreenScope binding, so within one pricing
   * component the controller and the presenter can receive the same instance.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PricingPresenter> presenterProvider;

  private final Provider<PricingViewModel> viewModelProvider;

  public PricingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider, Provider<PricingViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PricingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider,
      Provider<PricingViewModel> viewModelProvider) {
    return new PricingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PricingController instance) {
    // Each provider is asked once per call, in the order the fields are listed, and base-class
    // fields are set before this class's own.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter is built with its own PricingViewModel provider. PricingViewModel_Factory by
    // itself returns a new instance on every call, so whether the presenter and the controller
    // share one view model depends on the scope of that binding.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a direct field assignment with no null check, so it requires the controller's fields
   * to be at least package-visible.
   */
  public static void injectDataSource(PricingController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(PricingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(PricingController instance, PricingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PricingController instance, PricingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
