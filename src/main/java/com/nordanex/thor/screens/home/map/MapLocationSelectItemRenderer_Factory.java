/*
 * Dagger factory for MapLocationSelectItemRenderer; it keeps one listener provider.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MapLocationSelectItemRenderer on each get(); sharing comes from the binding's scope.
 */
public final class MapLocationSelectItemRenderer_Factory implements Factory<MapLocationSelectItemRenderer> {
  private final Provider<MapLocationSelectionListener> listenerProvider;

  public MapLocationSelectItemRenderer_Factory(
      Provider<MapLocationSelectionListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public MapLocationSelectItemRenderer get() {
    // The provider itself, not its value, is passed on, so the listener, bound to MapPresenter in
    // MapScreenModule, is resolved only when a row is tapped.
    return new MapLocationSelectItemRenderer(listenerProvider);
  }

  public static MapLocationSelectItemRenderer_Factory create(
      Provider<MapLocationSelectionListener> listenerProvider) {
    return new MapLocationSelectItemRenderer_Factory(listenerProvider);
  }
}
