/*
 * Adapts the static provider method in LocationServiceModule to Dagger's Factory interface,
 * fetching Retrofit from its provider on each call.
 */
package com.nordanex.thor.data.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls LocationServiceModule.provideLocationService on each get(); a null result is rejected.
 */
public final class LocationServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationServiceModule_ProvideLocationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so the graph never hands out a null service.
    return Preconditions.checkNotNull(LocationServiceModule.provideLocationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationServiceModule_ProvideLocationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only stores the provider; nothing is resolved until get().
    return new LocationServiceModule_ProvideLocationServiceFactory(retrofitProvider);
  }
}
