/*
 * Fills the injectable fields of CurrentChargingV3LimitsController. injectMembers first sets the
 * members declared in the base controllers through their own injectors, then the controller's view
 * model and presenter. The providers are held from construction and resolved only inside
 * injectMembers, so each injection gets whatever the bindings yield then.
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the limits tab members.
 */
public final class CurrentChargingV3LimitsController_MembersInjector implements MembersInjector<CurrentChargingV3LimitsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The view model type comes from the shared charging limits package, and the presenter's factory
   * takes a provider of the same type.
   */
  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<CurrentChargingV3LimitsPresenter> presenterProvider;

  public CurrentChargingV3LimitsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<CurrentChargingV3LimitsPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * create returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<CurrentChargingV3LimitsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<CurrentChargingV3LimitsPresenter> presenterProvider) {
    return new CurrentChargingV3LimitsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CurrentChargingV3LimitsController instance) {
    // Base controller members are set before the controller's own fields, each through the static
    // setter of the class that declares it.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // viewModel is resolved before presenter. If the ChargingLimitsViewModel binding is
    // screen-scoped, the presenter built next receives this same view model; otherwise it gets its
    // own.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters assign the fields directly, so viewModel and presenter must be fields
   * this package can reach.
   */
  public static void injectViewModel(CurrentChargingV3LimitsController instance, ChargingLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CurrentChargingV3LimitsController instance, CurrentChargingV3LimitsPresenter presenter) {
    instance.presenter = presenter;
  }
}
