/*
 * Supplies MapUiManager, whose constructor needs nothing, so one stateless factory instance is
 * shared.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

/**
 * Builds a new MapUiManager on each get(); sharing comes from the binding's scope.
 */
public final class MapUiManager_Factory implements Factory<MapUiManager> {
  /**
   * Returned by every create() call; it holds no state.
   */
  private static final MapUiManager_Factory INSTANCE = new MapUiManager_Factory();

  @Override
  public MapUiManager get() {
    return new MapUiManager();
  }

  public static MapUiManager_Factory create() {
    return INSTANCE;
  }
}
