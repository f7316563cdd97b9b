/*
 * Builds a PaymentCardRenderer for Dagger from a listener provider and a localisation service.
 */
package com.nordanex.thor.screens.payment;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardRenderer_Factory implements Factory<PaymentCardRenderer> {
  private final Provider<SimpleCreditCardRendererListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PaymentCardRenderer_Factory(
      Provider<SimpleCreditCardRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PaymentCardRenderer get() {
    // The listener provider is passed on unresolved, so the renderer decides when to obtain a
    // listener, while a localisation service is fetched on each get call.
    return new PaymentCardRenderer(listenerProvider, localisationServiceProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static PaymentCardRenderer_Factory create(
      Provider<SimpleCreditCardRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PaymentCardRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
