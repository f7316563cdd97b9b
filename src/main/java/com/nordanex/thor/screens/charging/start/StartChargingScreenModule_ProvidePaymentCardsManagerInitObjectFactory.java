/*
 * Supplies PaymentCardsManagerInitObj through the static provider method of
 * StartChargingScreenModule.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  /**
   * The module method needs no inputs, so one shared factory serves every component; create()
   * always returns it.
   */
  private static final StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory INSTANCE = new StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory();

  @Override
  public PaymentCardsManagerInitObj get() {
    // Each call builds a new init object through the module. A new expression never yields null,
    // so this check cannot fail while the module method stays as it is.
    return Preconditions.checkNotNull(StartChargingScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory create() {
    return INSTANCE;
  }

  public static PaymentCardsManagerInitObj proxyProvidePaymentCardsManagerInitObject() {
    return Preconditions.checkNotNull(StartChargingScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
