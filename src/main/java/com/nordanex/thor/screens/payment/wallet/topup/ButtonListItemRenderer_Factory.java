/*
 * Builds ButtonListItemRenderer for Dagger from two providers held since construction; each get
 * call creates a new renderer, and create is the static entry that wraps the providers.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonListItemRenderer_Factory implements Factory<ButtonListItemRenderer> {
  private final Provider<AddPaymentCardListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ButtonListItemRenderer_Factory(Provider<AddPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ButtonListItemRenderer get() {
    // The listener provider is handed over unresolved, so the renderer decides when, or whether,
    // to fetch the listener, while the localisation service is fetched here once per renderer.
    return new ButtonListItemRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static ButtonListItemRenderer_Factory create(
      Provider<AddPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ButtonListItemRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
