/*
 * Supplies the POI row renderer of the location tab with a POI type mapper, the localisation
 * service and a deferred listener. The listener arrives as a Provider, as it does for the header
 * renderer, because it is the presenter. The presenter's data source is built from the renderer
 * map, and that map contains this renderer.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PoiRendererV2 on each get(); sharing comes from the binding's scope.
 */
public final class PoiRendererV2_Factory implements Factory<PoiRendererV2> {
  private final Provider<PoiTypeMapper> poiTypeMapperProvider;

  private final Provider<LocationHeaderRendererListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PoiRendererV2_Factory(
      Provider<PoiTypeMapper> poiTypeMapperProvider,
      Provider<LocationHeaderRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.poiTypeMapperProvider = poiTypeMapperProvider;
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PoiRendererV2 get() {
    // The mapper and localisation service are resolved now, and the listener is resolved only when
    // the renderer calls get() on it.
    return new PoiRendererV2(poiTypeMapperProvider.get(), listenerProvider, localisationServiceProvider.get());
  }

  public static PoiRendererV2_Factory create(
      Provider<PoiTypeMapper> poiTypeMapperProvider,
      Provider<LocationHeaderRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PoiRendererV2_Factory(poiTypeMapperProvider, listenerProvider, localisationServiceProvider);
  }
}
