/*
 * Supplies PaymentHelperViewModel instances to the injector through one shared factory object that
 * holds no state.
 */
package com.nordanex.thor.screens.payment.helpers;

import dagger.internal.Factory;

/**
 * Builds a new PaymentHelperViewModel on each get(); sharing comes from the binding's scope.
 */
public final class PaymentHelperViewModel_Factory implements Factory<PaymentHelperViewModel> {
  /**
   * Holds no providers, since the view model takes no constructor arguments, so a single instance
   * serves every binding that asks for it.
   */
  private static final PaymentHelperViewModel_Factory INSTANCE = new PaymentHelperViewModel_Factory();

  @Override
  public PaymentHelperViewModel get() {
    return new PaymentHelperViewModel();
  }

  public static PaymentHelperViewModel_Factory create() {
    return INSTANCE;
  }
}
