/*
 * Supplies the card manager's init object, which has no dependencies, so one shared factory
 * instance serves every graph while each get call still builds a new init object.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  /**
   * Shared because the factory keeps no state; create always returns this instance.
   */
  private static final PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory INSTANCE = new PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory();

  @Override
  public PaymentCardsManagerInitObj get() {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory create(
      ) {
    return INSTANCE;
  }

  /**
   * Direct variant returning a new init object with the same null check.
   */
  public static PaymentCardsManagerInitObj proxyProvidePaymentCardsManagerInitObject(
      ) {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
