/*
 * Fills the injectable fields of a VehicleEditController from eight providers held since
 * construction. injectMembers first sets the inherited fields through the
 * BaseTranslationController and BaseBindingController injectors. It then sets the controller's own
 * presenter, view model, unit formatter and screen navigator, each from one get() on its provider.
 * The public static inject methods each write one field, so other code can set that field without
 * holding providers, the same way this class calls the base-class injectors.
 */
package com.nordanex.thor.screens.vehicle.edit;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again.
 * Whether that yields a shared or a new object depends on how each provider is bound.
 */
public final class VehicleEditController_MembersInjector implements MembersInjector<VehicleEditController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<VehicleEditPresenter> presenterProvider;

  private final Provider<VehicleEditViewModel> viewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs, so a
   * provider that fails only surfaces there.
   */
  public VehicleEditController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<VehicleEditPresenter> presenterProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static equivalent of the constructor; it returns a new injector on every call and keeps no
   * cache.
   */
  public static MembersInjector<VehicleEditController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<VehicleEditPresenter> presenterProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new VehicleEditController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, unitFormatterProvider, screenNavigatorProvider);
  }

  /**
   * Order runs from the furthest base class down: the localisation service, then the lifecycle
   * tasks, context and activity view model, then this controller's own four fields. If a provider
   * throws partway, fields already set stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(VehicleEditController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible within this package; whatever value is
   * passed, null included, is stored unchanged.
   */
  public static void injectPresenter(VehicleEditController instance,
      VehicleEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(VehicleEditController instance,
      VehicleEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUnitFormatter(VehicleEditController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectScreenNavigator(VehicleEditController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
