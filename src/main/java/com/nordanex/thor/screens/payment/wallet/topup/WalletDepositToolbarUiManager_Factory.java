/*
 * Supplies WalletDepositToolbarUiManager from providers for the screen navigator, localisation
 * service and disposable manager; the module adds each manager it builds to the screen's lifecycle
 * task set.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositToolbarUiManager_Factory implements Factory<WalletDepositToolbarUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public WalletDepositToolbarUiManager_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletDepositToolbarUiManager get() {
    // Each call fetches all three dependencies in the constructor's order and returns a new
    // manager.
    return new WalletDepositToolbarUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static entry with the same provider order as the constructor.
   */
  public static WalletDepositToolbarUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletDepositToolbarUiManager_Factory(screenNavigatorProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
