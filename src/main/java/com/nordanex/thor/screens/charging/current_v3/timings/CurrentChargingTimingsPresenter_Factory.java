/*
 * Builds a CurrentChargingTimingsPresenter from seven providers. Each get() call asks every
 * provider for a value and passes the values to the presenter's constructor in a fixed order: unit
 * formatter, online data service, private repository, view model, localisation service, location
 * repository, disposable manager. The factory keeps no state beyond these providers. Whether two
 * presenters share a view model or repository therefore depends only on how those providers are
 * scoped.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentChargingTimingsPresenter_Factory implements Factory<CurrentChargingTimingsPresenter> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  /**
   * Supplies a DuskyPrivateRepository, the same type the controller's injector sets on the
   * controller.
   */
  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<CurrentChargingTimingsViewModel> viewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public CurrentChargingTimingsPresenter_Factory(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Creates a new presenter on every call. Java evaluates arguments left to right, so the
   * providers are queried in constructor-parameter order. A provider that throws stops creation
   * before any later provider is queried.
   */
  @Override
  public CurrentChargingTimingsPresenter get() {
    return new CurrentChargingTimingsPresenter(unitFormatterProvider.get(), onlineDataServiceProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get(), localisationServiceProvider.get(), locationRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, because each factory is tied to
   * its own set of providers.
   */
  public static CurrentChargingTimingsPresenter_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingTimingsPresenter_Factory(unitFormatterProvider, onlineDataServiceProvider, privateRepositoryProvider, viewModelProvider, localisationServiceProvider, locationRepositoryProvider, disposableManagerProvider);
  }
}
