/*
 * Supplies PaymentProviderSelector through its no-argument constructor: get() builds a new one on
 * each call, while create() always returns the one shared factory.
 */
package com.nordanex.thor.payment;

import dagger.internal.Factory;

public final class PaymentProviderSelector_Factory implements Factory<PaymentProviderSelector> {
  private static final PaymentProviderSelector_Factory INSTANCE = new PaymentProviderSelector_Factory();

  @Override
  public PaymentProviderSelector get() {
    return new PaymentProviderSelector();
  }

  public static PaymentProviderSelector_Factory create() {
    return INSTANCE;
  }
}
