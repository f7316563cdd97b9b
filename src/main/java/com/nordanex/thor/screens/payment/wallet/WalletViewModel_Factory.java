/*
 * Builds a WalletViewModel for Dagger from three providers: a currency formatter, a localisation
 * service and a disposable manager. The factory holds only the providers. It resolves them each
 * time get is called, so the view model always receives whatever instances those providers hand
 * out at that moment.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletViewModel_Factory(
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletViewModel get() {
    // Each call constructs a new WalletViewModel and calls every provider once, in the
    // constructor's parameter order. Whether the formatter, localisation service or disposable
    // manager are shared between calls depends only on how those providers are scoped.
    return new WalletViewModel(
        priceFormatterProvider.get(),
        localisationServiceProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can wire the factory without using new.
   */
  public static WalletViewModel_Factory create(
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletViewModel_Factory(
        priceFormatterProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
