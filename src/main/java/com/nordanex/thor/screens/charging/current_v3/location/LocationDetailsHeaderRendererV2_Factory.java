/*
 * Supplies the header renderer of the location tab with the localisation service, the context and
 * a listener. The listener is passed on as a Provider rather than resolved here. It is bound to
 * LocationDetailsPresenter, which needs the data source, and the data source is built from the
 * renderer map that holds this renderer. Resolving the listener now would therefore need the
 * presenter before it can exist.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import android.content.Context;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LocationDetailsHeaderRendererV2 on each get(); sharing comes from the binding's
 * scope.
 */
public final class LocationDetailsHeaderRendererV2_Factory implements Factory<LocationDetailsHeaderRendererV2> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationHeaderRendererListener> listenerProvider;

  private final Provider<Context> contextProvider;

  public LocationDetailsHeaderRendererV2_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererListener> listenerProvider,
      Provider<Context> contextProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDetailsHeaderRendererV2 get() {
    // The localisation service and context are resolved now, and only the listener waits until the
    // renderer calls get() on it.
    return new LocationDetailsHeaderRendererV2(localisationServiceProvider.get(), listenerProvider, contextProvider.get());
  }

  public static LocationDetailsHeaderRendererV2_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererListener> listenerProvider,
      Provider<Context> contextProvider) {
    return new LocationDetailsHeaderRendererV2_Factory(localisationServiceProvider, listenerProvider, contextProvider);
  }
}
