/*
 * Creates ChargingLimitsViewModel instances from a date-time formatter and the localisation
 * service, fetching both from their providers on each get() call.
 */
package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingLimitsViewModel_Factory implements Factory<ChargingLimitsViewModel> {
  private final Provider<SimpleDateTimeFormatter> simpleDateTimeFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Stores the two providers without resolving them.
   */
  public ChargingLimitsViewModel_Factory(
      Provider<SimpleDateTimeFormatter> simpleDateTimeFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.simpleDateTimeFormatterProvider = simpleDateTimeFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * Builds a new view model on every call. The formatter is fetched before the localisation
   * service because arguments are evaluated left to right.
   */
  @Override
  public ChargingLimitsViewModel get() {
    return new ChargingLimitsViewModel(simpleDateTimeFormatterProvider.get(), localisationServiceProvider.get());
  }

  /**
   * No shared instance is kept here, because each factory is tied to the providers it was given.
   */
  public static ChargingLimitsViewModel_Factory create(
      Provider<SimpleDateTimeFormatter> simpleDateTimeFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ChargingLimitsViewModel_Factory(simpleDateTimeFormatterProvider, localisationServiceProvider);
  }
}
