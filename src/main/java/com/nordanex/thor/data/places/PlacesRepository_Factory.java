/*
 * Supplies PlacesRepository instances built from a PlacesRequester, the AppDatabase and a
 * Scheduler, each taken from its provider at the moment get() runs.
 */
package com.nordanex.thor.data.places;

import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new PlacesRepository on each get(); sharing comes from the binding's scope.
 */
public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<PlacesRequester> placesRequesterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers; none is called before get(), so the AppDatabase is not requested
   * just because this factory exists.
   */
  public PlacesRepository_Factory(
      Provider<PlacesRequester> placesRequesterProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.placesRequesterProvider = placesRequesterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlacesRepository get() {
    // Each call resolves all three providers anew and builds a fresh repository; the argument
    // order must match the PlacesRepository constructor.
    return new PlacesRepository(placesRequesterProvider.get(), appDatabaseProvider.get(), schedulerProvider.get());
  }

  public static PlacesRepository_Factory create(
      Provider<PlacesRequester> placesRequesterProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PlacesRepository_Factory(placesRequesterProvider, appDatabaseProvider, schedulerProvider);
  }
}
