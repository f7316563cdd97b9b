/*
 * Builds VehicleCompatibleConnectorsSwitchRenderer, which FiltersScreenModule adds to the screen's
 * renderer map. Its inputs are the localisation service, the filters service and a clicked
 * listener that the module binds to FiltersPresenter.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleCompatibleConnectorsSwitchRenderer_Factory implements Factory<VehicleCompatibleConnectorsSwitchRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<VehicleCompatibleConnectorsClickedListener> listenerProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  public VehicleCompatibleConnectorsSwitchRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<VehicleCompatibleConnectorsClickedListener> listenerProvider,
      Provider<FiltersService> filtersServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
    this.filtersServiceProvider = filtersServiceProvider;
  }

  @Override
  public VehicleCompatibleConnectorsSwitchRenderer get() {
    // The listener Provider is passed on unresolved. FiltersPresenter needs the data source, which
    // needs this renderer, so calling get() here would make the renderer require the presenter
    // before the presenter can exist. The renderer resolves the listener only when it calls get()
    // itself.
    return new VehicleCompatibleConnectorsSwitchRenderer(localisationServiceProvider.get(), listenerProvider, filtersServiceProvider.get());
  }

  public static VehicleCompatibleConnectorsSwitchRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<VehicleCompatibleConnectorsClickedListener> listenerProvider,
      Provider<FiltersService> filtersServiceProvider) {
    return new VehicleCompatibleConnectorsSwitchRenderer_Factory(localisationServiceProvider, listenerProvider, filtersServiceProvider);
  }
}
