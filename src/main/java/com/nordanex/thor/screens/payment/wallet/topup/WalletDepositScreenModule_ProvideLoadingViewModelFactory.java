/*
 * Supplies LoadingViewModel by passing the deposit view model through the module's provide method,
 * which returns the same object.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.base.LoadingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletDepositScreenModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<WalletDepositViewModel> clvmProvider;

  public WalletDepositScreenModule_ProvideLoadingViewModelFactory(
      Provider<WalletDepositViewModel> clvmProvider) {
    this.clvmProvider = clvmProvider;
  }

  @Override
  public LoadingViewModel get() {
    // checkNotNull throws a NullPointerException carrying this message when the provide method
    // returns null, so a null view model fails here rather than later.
    return Preconditions.<LoadingViewModel>checkNotNull(WalletDepositScreenModule.provideLoadingViewModel(clvmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WalletDepositScreenModule_ProvideLoadingViewModelFactory create(
      Provider<WalletDepositViewModel> clvmProvider) {
    return new WalletDepositScreenModule_ProvideLoadingViewModelFactory(clvmProvider);
  }

  /**
   * Static path used when the view model is already in hand; it applies the same null check
   * without going through a provider.
   */
  public static LoadingViewModel proxyProvideLoadingViewModel(WalletDepositViewModel clvm) {
    return Preconditions.<LoadingViewModel>checkNotNull(WalletDepositScreenModule.provideLoadingViewModel(clvm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
