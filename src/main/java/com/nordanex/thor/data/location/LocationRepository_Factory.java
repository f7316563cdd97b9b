/*
 * Supplies LocationRepository objects to Dagger from five dependency providers. Construction only
 * stores them. get() resolves Moshi, LocalisationService, the scheduler and HttpResultParser on
 * each call, but hands the LocationRequester provider over unresolved, so the repository controls
 * when requesters are made.
 */
package com.nordanex.thor.data.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new LocationRepository on each get(); sharing comes from the binding's scope.
 */
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationRequester> locationRequesterProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Stores the providers only, so building the factory triggers no dependency.
   */
  public LocationRepository_Factory(
      Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRequester> locationRequesterProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    this.moshiProvider = moshiProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.locationRequesterProvider = locationRequesterProvider;
    this.schedulerProvider = schedulerProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public LocationRepository get() {
    // Passing locationRequesterProvider rather than its value lets the repository obtain a
    // requester lazily, and a fresh one per get() if that binding is unscoped.
    return new LocationRepository(moshiProvider.get(), localisationServiceProvider.get(), locationRequesterProvider, schedulerProvider.get(), httpResultParserProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRequester> locationRequesterProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    // Static form of the constructor; the argument order matches it exactly.
    return new LocationRepository_Factory(moshiProvider, localisationServiceProvider, locationRequesterProvider, schedulerProvider, httpResultParserProvider);
  }
}
