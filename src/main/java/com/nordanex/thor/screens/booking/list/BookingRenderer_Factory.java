/*
 * Builds a BookingRenderer on each get() call from three providers held since construction, and
 * create() is a static equivalent of the constructor. The localisation service and connector
 * mapper are resolved at once. The presenter's Provider is handed over unresolved, so the renderer
 * can fetch the presenter later rather than while it is being built.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRenderer_Factory implements Factory<BookingRenderer> {
  private final Provider<BookingsListPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ConnectorToImageMapper> connectorMapperProvider;

  public BookingRenderer_Factory(Provider<BookingsListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.connectorMapperProvider = connectorMapperProvider;
  }

  @Override
  public BookingRenderer get() {
    // Each call constructs a new renderer; nothing here caches it, so reuse depends on how the
    // binding is scoped where this factory is used.
    return new BookingRenderer(presenterProvider, localisationServiceProvider.get(), connectorMapperProvider.get());
  }

  public static BookingRenderer_Factory create(Provider<BookingsListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider) {
    return new BookingRenderer_Factory(presenterProvider, localisationServiceProvider, connectorMapperProvider);
  }
}
