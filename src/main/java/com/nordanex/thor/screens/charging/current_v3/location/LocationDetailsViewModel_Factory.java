/*
 * Supplies the location tab's view model, which takes no dependencies.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import dagger.internal.Factory;

/**
 * Builds a new LocationDetailsViewModel on each get(); sharing comes from the binding's scope.
 */
public final class LocationDetailsViewModel_Factory implements Factory<LocationDetailsViewModel> {
  /**
   * The factory holds no state, so one shared instance serves every create() call, while get()
   * still builds a fresh view model each time.
   */
  private static final LocationDetailsViewModel_Factory INSTANCE = new LocationDetailsViewModel_Factory();

  @Override
  public LocationDetailsViewModel get() {
    return new LocationDetailsViewModel();
  }

  public static LocationDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
