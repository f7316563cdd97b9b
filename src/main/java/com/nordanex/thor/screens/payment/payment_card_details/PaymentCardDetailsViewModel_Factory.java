/*
 * Supplies a new card details view model, which has no dependencies, on each get call, through one
 * shared factory instance that create returns.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import dagger.internal.Factory;

public final class PaymentCardDetailsViewModel_Factory implements Factory<PaymentCardDetailsViewModel> {
  private static final PaymentCardDetailsViewModel_Factory INSTANCE = new PaymentCardDetailsViewModel_Factory();

  @Override
  public PaymentCardDetailsViewModel get() {
    return new PaymentCardDetailsViewModel();
  }

  public static PaymentCardDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
