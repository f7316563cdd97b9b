/*
 * Builds WalletDepositViewModel instances for Dagger from three Providers: localisation service,
 * disposable manager and currency formatter. The providers are stored when the factory is
 * constructed and are asked for values only when get() runs. create() is a static shorthand for
 * the constructor and stores the same providers without checking them.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositViewModel_Factory implements Factory<WalletDepositViewModel> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public WalletDepositViewModel_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public WalletDepositViewModel get() {
    // Each call takes one value from each provider, in constructor-argument order, and returns a
    // new view model. Whether those dependencies are shared between view models depends only on
    // how each provider is scoped.
    return new WalletDepositViewModel(localisationServiceProvider.get(), disposableManagerProvider.get(), currencyFormatterProvider.get());
  }

  public static WalletDepositViewModel_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new WalletDepositViewModel_Factory(localisationServiceProvider, disposableManagerProvider, currencyFormatterProvider);
  }
}
