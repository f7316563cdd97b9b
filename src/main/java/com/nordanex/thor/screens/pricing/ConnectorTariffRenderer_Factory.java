/*
 * Supplies ConnectorTariffRenderer instances by combining a localisation service and a currency
 * formatter, each taken from a Provider when get() is called.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectorTariffRenderer_Factory implements Factory<ConnectorTariffRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Although it is named for prices, this provider is typed as CurrencyFormatter and fills the
   * renderer's second constructor argument.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  public ConnectorTariffRenderer_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ConnectorTariffRenderer get() {
    // Returns a new renderer on every call. ConnectorTariffRenderer is the type
    // PricingScreenModule binds into the renderer map.
    return new ConnectorTariffRenderer(localisationServiceProvider.get(), priceFormatterProvider.get());
  }

  public static ConnectorTariffRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    return new ConnectorTariffRenderer_Factory(localisationServiceProvider, priceFormatterProvider);
  }
}
