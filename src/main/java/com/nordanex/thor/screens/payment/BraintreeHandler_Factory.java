/*
 * Supplies BraintreeHandler instances for Dagger through one shared stateless factory, and each
 * get call builds a new handler.
 */
package com.nordanex.thor.screens.payment;

import dagger.internal.Factory;

public final class BraintreeHandler_Factory implements Factory<BraintreeHandler> {
  private static final BraintreeHandler_Factory INSTANCE = new BraintreeHandler_Factory();

  @Override
  public BraintreeHandler get() {
    return new BraintreeHandler();
  }

  public static BraintreeHandler_Factory create() {
    return INSTANCE;
  }
}
