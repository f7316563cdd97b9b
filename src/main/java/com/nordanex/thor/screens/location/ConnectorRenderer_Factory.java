/*
 * Builds ConnectorRenderer instances for the location screen from ten injected Providers. The
 * constructor and create() only store the providers and resolve none of them. Resolution happens
 * in get(), which pulls a fresh value from nine providers and passes the presenter's Provider on
 * unresolved. Each get() call makes a new ConnectorRenderer, so whether its dependencies are
 * shared depends on how the supplied providers are scoped.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectorRenderer_Factory implements Factory<ConnectorRenderer> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Kept as a Provider and passed on as is, so building a renderer does not require a
   * LocationPresenter to exist yet. ConnectorRenderer decides when, or whether, to call get() on
   * it.
   */
  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationConnectorStatusMapper> connectorStatusMapperProvider;

  /**
   * Supplies the CurrencyFormatter that becomes the renderer's price formatter. The link is made
   * by argument position in get(), not by name.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Only stores the providers without calling them, so constructing the factory creates none of
   * the renderer's dependencies.
   */
  public ConnectorRenderer_Factory(Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationConnectorStatusMapper> connectorStatusMapperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectorStatusMapperProvider = connectorStatusMapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public ConnectorRenderer get() {
    // Arguments follow ConnectorRenderer's constructor order: unit formatter, localisation,
    // presenter provider, status mapper, price formatter, image mapper, auth, online data,
    // instance data, date-time formatter. Keep this order in step with that constructor when
    // adding or removing a dependency.
    return new ConnectorRenderer(unitFormatterProvider.get(), localisationServiceProvider.get(), presenterProvider, connectorStatusMapperProvider.get(), priceFormatterProvider.get(), connectorToImageMapperProvider.get(), authRepositoryProvider.get(), onlineDataServiceProvider.get(), instanceDataRepositoryProvider.get(), dateTimeFormatterProvider.get());
  }

  /**
   * Static entry point that builds a factory from the same ten providers. It takes its parameters
   * in the same order as the constructor.
   */
  public static ConnectorRenderer_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationConnectorStatusMapper> connectorStatusMapperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider) {
    return new ConnectorRenderer_Factory(unitFormatterProvider, localisationServiceProvider, presenterProvider, connectorStatusMapperProvider, priceFormatterProvider, connectorToImageMapperProvider, authRepositoryProvider, onlineDataServiceProvider, instanceDataRepositoryProvider, dateTimeFormatterProvider);
  }
}
