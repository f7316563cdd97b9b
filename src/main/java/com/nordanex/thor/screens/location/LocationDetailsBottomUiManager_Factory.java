/*
 * Supplies LocationDetailsBottomUiManager without dependencies. create() returns the one shared
 * factory, and each get() builds a new manager.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

public final class LocationDetailsBottomUiManager_Factory implements Factory<LocationDetailsBottomUiManager> {
  private static final LocationDetailsBottomUiManager_Factory INSTANCE = new LocationDetailsBottomUiManager_Factory();

  @Override
  public LocationDetailsBottomUiManager get() {
    return new LocationDetailsBottomUiManager();
  }

  public static LocationDetailsBottomUiManager_Factory create() {
    return INSTANCE;
  }
}
