/*
 * Supplies the PaymentCardsManagerInitObj made by the module; with no dependencies, one shared
 * factory instance serves all callers.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  private static final WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory INSTANCE = new WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory();

  @Override
  public PaymentCardsManagerInitObj get() {
    // Each call runs the provide method, which constructs a new init object with true, and rejects
    // a null result with a NullPointerException.
    return Preconditions.<PaymentCardsManagerInitObj>checkNotNull(WalletDepositScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory create() {
    return INSTANCE;
  }

  /**
   * Same null-checked call, made without a factory instance.
   */
  public static PaymentCardsManagerInitObj proxyProvidePaymentCardsManagerInitObject() {
    return Preconditions.<PaymentCardsManagerInitObj>checkNotNull(WalletDepositScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
