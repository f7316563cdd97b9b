/*
 * Fills a LocationDetailsController's fields from providers of the location tab graph.
 * injectMembers first sets the four base-class members, which are the localisation service,
 * lifecycle tasks, context and activity view model, and then the screen's own view model,
 * presenter and navigator. Every provider is asked afresh on each call, so whether two controllers
 * share an object depends on each binding's scope and not on this class. The static inject methods
 * write the fields directly, so those fields must stay visible to this package.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the location tab members.
 */
public final class LocationDetailsController_MembersInjector implements MembersInjector<LocationDetailsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<LocationDetailsViewModel> viewModelProvider;

  private final Provider<LocationDetailsPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers, so building the injector creates neither the presenter nor the view
   * model until injectMembers runs.
   */
  public LocationDetailsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationDetailsViewModel> viewModelProvider,
      Provider<LocationDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static entry point that takes the providers in the constructor's order.
   */
  public static MembersInjector<LocationDetailsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationDetailsViewModel> viewModelProvider,
      Provider<LocationDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LocationDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(LocationDetailsController instance) {
    // Base-class members go through the base classes' own static helpers, which keeps their field
    // access inside the base package.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The view model and the presenter are resolved separately, so if the view model binding is
    // unscoped, the presenter obtained next holds a different view model from the one set here.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Public and static so that another injector can set this single member, and it assigns without
   * a null check.
   */
  public static void injectViewModel(LocationDetailsController instance, LocationDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(LocationDetailsController instance, LocationDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(LocationDetailsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
