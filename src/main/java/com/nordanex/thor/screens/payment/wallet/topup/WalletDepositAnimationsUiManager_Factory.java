/*
 * Supplies WalletDepositAnimationsUiManager, which needs no dependencies, so one stateless factory
 * instance is shared and each get builds a new manager.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import dagger.internal.Factory;

public final class WalletDepositAnimationsUiManager_Factory implements Factory<WalletDepositAnimationsUiManager> {
  private static final WalletDepositAnimationsUiManager_Factory INSTANCE = new WalletDepositAnimationsUiManager_Factory();

  @Override
  public WalletDepositAnimationsUiManager get() {
    return new WalletDepositAnimationsUiManager();
  }

  public static WalletDepositAnimationsUiManager_Factory create() {
    return INSTANCE;
  }
}
