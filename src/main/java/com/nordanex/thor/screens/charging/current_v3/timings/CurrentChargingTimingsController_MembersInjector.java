/*
 * Fills a CurrentChargingTimingsController's injectable fields from ten providers. create or the
 * constructor only stores the providers. injectMembers then takes one value from each provider and
 * writes it into the controller. The four fields that live on the base controller classes go
 * first, set through those classes' own injectors. The six fields declared on this controller
 * follow, set through the static inject methods below. Those methods assign the fields directly,
 * so the fields must stay reachable from this package.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CurrentChargingTimingsController_MembersInjector implements
    MembersInjector<CurrentChargingTimingsController> {
  /**
   * Each provider is asked for a value once per injectMembers call, so whether two controllers
   * share an object depends only on how that provider is scoped.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Set of lifecycle tasks handed to the base binding controller.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<CurrentChargingTimingsViewModel> viewModelProvider;

  private final Provider<CurrentChargingTimingsPresenter> presenterProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public CurrentChargingTimingsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<CurrentChargingTimingsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
  }

  /**
   * Passes the providers through unchanged and builds a new injector on every call.
   */
  public static MembersInjector<CurrentChargingTimingsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<CurrentChargingTimingsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    return new CurrentChargingTimingsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, unitFormatterProvider, screenNavigatorProvider, locationRepositoryProvider, duskyPrivateRepositoryProvider);
  }

  /**
   * A null provider would throw NullPointerException at its get() call. Fields assigned before
   * that point would stay set and the later ones would be left untouched.
   */
  @Override
  public void injectMembers(CurrentChargingTimingsController instance) {
    // The localisation service is set through the translation base class's injector because that
    // field is declared there.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    // The next three values belong to the binding base class and are set through its injector.
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here on every assigned field is declared on CurrentChargingTimingsController itself.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectDuskyPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectViewModel(CurrentChargingTimingsController instance,
      CurrentChargingTimingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CurrentChargingTimingsController instance,
      CurrentChargingTimingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUnitFormatter(CurrentChargingTimingsController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectScreenNavigator(CurrentChargingTimingsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectLocationRepository(CurrentChargingTimingsController instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Like the other inject methods, this overwrites whatever value the field already held.
   */
  public static void injectDuskyPrivateRepository(CurrentChargingTimingsController instance,
      DuskyPrivateRepository duskyPrivateRepository) {
    instance.duskyPrivateRepository = duskyPrivateRepository;
  }
}
