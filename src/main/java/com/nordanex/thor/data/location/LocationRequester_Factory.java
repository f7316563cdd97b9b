/*
 * Supplies LocationRequester objects to Dagger, each wrapping the location service.
 */
package com.nordanex.thor.data.location;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LocationRequester on each get(); sharing comes from the binding's scope.
 */
public final class LocationRequester_Factory implements Factory<LocationRequester> {
  private final Provider<LocationService> serviceProvider;

  public LocationRequester_Factory(
      Provider<LocationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationRequester get() {
    // The service is fetched on every call; LocationServiceModule binds it as @Singleton, so every
    // requester gets the same service.
    return new LocationRequester(serviceProvider.get());
  }

  public static LocationRequester_Factory create(
      Provider<LocationService> serviceProvider) {
    return new LocationRequester_Factory(serviceProvider);
  }
}
