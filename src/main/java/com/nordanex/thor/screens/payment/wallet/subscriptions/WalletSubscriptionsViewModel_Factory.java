/*
 * Builds a WalletSubscriptionsViewModel for Dagger from a localisation service provider and a
 * disposable manager provider. Both are resolved only when get is called, and the factory keeps no
 * other state.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSubscriptionsViewModel_Factory implements Factory<WalletSubscriptionsViewModel> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletSubscriptionsViewModel_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletSubscriptionsViewModel get() {
    // Each call constructs a new view model. Scoping of the view model binding decides whether the
    // controller and presenter end up sharing one instance.
    return new WalletSubscriptionsViewModel(
        localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static WalletSubscriptionsViewModel_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletSubscriptionsViewModel_Factory(
        localisationServiceProvider, disposableManagerProvider);
  }
}
