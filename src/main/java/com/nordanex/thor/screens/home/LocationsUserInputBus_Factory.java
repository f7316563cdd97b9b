/*
 * Returns a new LocationsUserInputBus on every get, through one shared stateless factory.
 */
package com.nordanex.thor.screens.home;

import dagger.internal.Factory;

public final class LocationsUserInputBus_Factory implements Factory<LocationsUserInputBus> {
  /**
   * The bus needs no providers, so create always returns this one instance.
   */
  private static final LocationsUserInputBus_Factory INSTANCE = new LocationsUserInputBus_Factory();

  @Override
  public LocationsUserInputBus get() {
    return new LocationsUserInputBus();
  }

  public static LocationsUserInputBus_Factory create() {
    return INSTANCE;
  }
}
