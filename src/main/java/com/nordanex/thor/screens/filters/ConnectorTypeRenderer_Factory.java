/*
 * Builds ConnectorTypeRenderer objects for Dagger from three providers: the filters service, the
 * connector-to-image mapper and the localisation service. FiltersScreenModule adds each renderer
 * it yields to the renderer map that feeds the screen's RecyclerDataSource.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectorTypeRenderer_Factory implements Factory<ConnectorTypeRenderer> {
  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<ConnectorToImageMapper> connectorMapperProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ConnectorTypeRenderer_Factory(
      Provider<FiltersService> filtersServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.filtersServiceProvider = filtersServiceProvider;
    this.connectorMapperProvider = connectorMapperProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ConnectorTypeRenderer get() {
    // Each call asks all three providers again and builds a new renderer. The factory keeps no
    // instance, so any reuse comes from a scoped provider wrapping it. Arguments must stay in the
    // constructor's parameter order.
    return new ConnectorTypeRenderer(filtersServiceProvider.get(), connectorMapperProvider.get(), localisationServiceProvider.get());
  }

  public static ConnectorTypeRenderer_Factory create(
      Provider<FiltersService> filtersServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ConnectorTypeRenderer_Factory(filtersServiceProvider, connectorMapperProvider, localisationServiceProvider);
  }
}
