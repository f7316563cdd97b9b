/*
 * Dagger factory that builds CurrentChargingV3ViewModel from a UnitFormatter, the
 * LocalisationService and a DisposableManager. It stores only the three providers and resolves
 * them at each get(), so it keeps no view model state between calls.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CurrentChargingV3ViewModel on each get(); sharing comes from the binding's scope.
 */
public final class CurrentChargingV3ViewModel_Factory implements Factory<CurrentChargingV3ViewModel> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public CurrentChargingV3ViewModel_Factory(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public CurrentChargingV3ViewModel get() {
    // Arguments follow the constructor order, and all three providers are resolved before the view
    // model is constructed.
    return new CurrentChargingV3ViewModel(unitFormatterProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * create only forwards to the constructor and caches nothing.
   */
  public static CurrentChargingV3ViewModel_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingV3ViewModel_Factory(unitFormatterProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
