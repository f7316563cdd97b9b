/*
 * Dagger factory that creates a WalletToolbarUiManager from a screen navigator, a localisation
 * service and a disposable manager, resolving each provider on every get() call.
 * WalletScreenModule adds the manager to the ScreenLifecycleTask set, which the wallet
 * controller's members injector passes to the binding base controller.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletToolbarUiManager_Factory implements Factory<WalletToolbarUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletToolbarUiManager_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletToolbarUiManager get() {
    // A new manager is built per call, with arguments in the constructor's order: navigator,
    // localisation service, disposable manager.
    return new WalletToolbarUiManager(
        screenNavigatorProvider.get(),
        localisationServiceProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor over the same three providers.
   */
  public static WalletToolbarUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletToolbarUiManager_Factory(
        screenNavigatorProvider,
        localisationServiceProvider,
        disposableManagerProvider);
  }
}
