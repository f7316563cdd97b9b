/*
 * Creates a new LocationViewModel on each get(); the factory needs no dependencies, so create()
 * always returns one shared instance.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private static final LocationViewModel_Factory INSTANCE = new LocationViewModel_Factory();

  @Override
  public LocationViewModel get() {
    return new LocationViewModel();
  }

  public static LocationViewModel_Factory create() {
    return INSTANCE;
  }
}
