/*
 * Builds the payment card row renderer, giving it the listener provider itself rather than a
 * resolved listener, so the listener is looked up only when the renderer asks for it.
 */
package com.nordanex.thor.screens.payment.cards_list;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ListItemPaymentCardRenderer on each get(); sharing comes from the binding's scope.
 */
public final class ListItemPaymentCardRenderer_Factory implements Factory<ListItemPaymentCardRenderer> {
  private final Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider;

  public ListItemPaymentCardRenderer_Factory(
      Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ListItemPaymentCardRenderer get() {
    // Creating a renderer here never forces the listener to be built.
    return new ListItemPaymentCardRenderer(listenerProvider);
  }

  public static ListItemPaymentCardRenderer_Factory create(
      Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider) {
    return new ListItemPaymentCardRenderer_Factory(listenerProvider);
  }
}
