/*
 * Supplies the cards manager init object, which the module builds from a fixed true argument with
 * no inputs.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls CardsListScreenModule.providePaymentCardsManagerInitObject on each get(); a null result is
 * rejected.
 */
public final class CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  /**
   * With no dependencies there is no state, so create() always returns this single instance.
   */
  private static final CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory INSTANCE = new CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory();

  @Override
  public PaymentCardsManagerInitObj get() {
    // The module is called anew on every get(), so without a scope each call yields a new object.
    return Preconditions.checkNotNull(CardsListScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory create() {
    return INSTANCE;
  }
}
