/*
 * Supplies MapViewModel; with a no-argument constructor, one shared factory instance serves every
 * create() call.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

/**
 * Builds a new MapViewModel on each get(); sharing comes from the binding's scope.
 */
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();

  @Override
  public MapViewModel get() {
    // Each call builds a separate view model.
    return new MapViewModel();
  }

  public static MapViewModel_Factory create() {
    return INSTANCE;
  }
}
