/*
 * Supplies a PlacesRequester built by GpsModule.providePlacesRequester from a PlacesService and
 * the AppDatabase. get resolves both providers on each call and passes them service first,
 * database second. create stores the providers unresolved. proxyProvidePlacesRequester accepts
 * resolved instances from callers that already hold them.
 */
package com.nordanex.thor.gps;

import com.nordanex.thor.data.places.PlacesRequester;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GpsModule_ProvidePlacesRequesterFactory implements Factory<PlacesRequester> {
  private final Provider<PlacesService> placesServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public GpsModule_ProvidePlacesRequesterFactory(
      Provider<PlacesService> placesServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.placesServiceProvider = placesServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlacesRequester get() {
    // A null PlacesRequester from the module is turned into a NullPointerException carrying the
    // message below, rather than being handed to consumers.
    return Preconditions.checkNotNull(
        GpsModule.providePlacesRequester(placesServiceProvider.get(), appDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvidePlacesRequesterFactory create(
      Provider<PlacesService> placesServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new GpsModule_ProvidePlacesRequesterFactory(placesServiceProvider, appDatabaseProvider);
  }

  public static PlacesRequester proxyProvidePlacesRequester(
      PlacesService placesService, AppDatabase appDatabase) {
    // Mirrors the null check in get, so the direct path gives the same guarantee.
    return Preconditions.checkNotNull(
        GpsModule.providePlacesRequester(placesService, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
