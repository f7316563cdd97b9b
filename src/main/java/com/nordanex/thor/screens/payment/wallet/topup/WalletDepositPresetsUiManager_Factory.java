/*
 * Supplies WalletDepositPresetsUiManager from providers for a view model, a currency formatter and
 * a disposable manager, all fetched only when get runs.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositPresetsUiManager_Factory implements Factory<WalletDepositPresetsUiManager> {
  private final Provider<WalletDepositViewModel> viewModelProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletDepositPresetsUiManager_Factory(Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletDepositPresetsUiManager get() {
    // Each call fetches the three dependencies and builds a new manager; the module's @IntoSet
    // binding adds that manager to the controller's lifecycle task set.
    return new WalletDepositPresetsUiManager(viewModelProvider.get(), currencyFormatterProvider.get(), disposableManagerProvider.get());
  }

  public static WalletDepositPresetsUiManager_Factory create(
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Static entry taking the providers in the constructor's order; the factory stores them
    // without fetching anything.
    return new WalletDepositPresetsUiManager_Factory(viewModelProvider, currencyFormatterProvider, disposableManagerProvider);
  }
}
