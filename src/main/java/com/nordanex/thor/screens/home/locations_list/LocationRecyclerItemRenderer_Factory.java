/*
 * Builds LocationRecyclerItemRenderer instances for the list screens by resolving five providers
 * at get() time and passing the sixth, the row listener, through unresolved. Both screen modules
 * bind that listener to their presenter. Each presenter needs a RecyclerDataSource, which needs
 * the renderer map that contains this renderer. Passing the listener as a Provider keeps that loop
 * from being resolved while the renderer is being built.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRecyclerItemRenderer_Factory implements Factory<LocationRecyclerItemRenderer> {
  private final Provider<LocationConnectorStatusMapper> locationStatusMapperProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DisposableManager> disposablesProvider;

  /**
   * Typed as the nested listener interface, so either screen's presenter can stand behind it
   * depending on which module is installed.
   */
  private final Provider<LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener> listenerProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  /**
   * Stores the six providers; none is called here.
   */
  public LocationRecyclerItemRenderer_Factory(
      Provider<LocationConnectorStatusMapper> locationStatusMapperProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener> listenerProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    this.locationStatusMapperProvider = locationStatusMapperProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.listenerProvider = listenerProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public LocationRecyclerItemRenderer get() {
    // The listener goes in as listenerProvider itself, not listenerProvider.get(): getting it now
    // would build the presenter, which needs the data source, which needs this very renderer, and
    // so form a cycle.
    return new LocationRecyclerItemRenderer(locationStatusMapperProvider.get(), localisationServiceProvider.get(), locationRepositoryProvider.get(), disposablesProvider.get(), listenerProvider, unitFormatterProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same parameter order.
   */
  public static LocationRecyclerItemRenderer_Factory create(
      Provider<LocationConnectorStatusMapper> locationStatusMapperProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener> listenerProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    return new LocationRecyclerItemRenderer_Factory(locationStatusMapperProvider, localisationServiceProvider, locationRepositoryProvider, disposablesProvider, listenerProvider, unitFormatterProvider);
  }
}
