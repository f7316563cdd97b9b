/*
 * Builds PoiRenderer objects that need a LocationHeaderRendererListener.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiRenderer_Factory implements Factory<PoiRenderer> {
  private final Provider<LocationHeaderRendererListener> listenerProvider;

  public PoiRenderer_Factory(Provider<LocationHeaderRendererListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PoiRenderer get() {
    // Passes the provider itself rather than a resolved listener, so the renderer can fetch the
    // listener when it needs one.
    return new PoiRenderer(listenerProvider);
  }

  public static PoiRenderer_Factory create(
      Provider<LocationHeaderRendererListener> listenerProvider) {
    return new PoiRenderer_Factory(listenerProvider);
  }
}
