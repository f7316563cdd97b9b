/*
 * Supplies the loading view model by reading the cards list view model from its provider and
 * passing it through the module method, which returns that same object. The result is therefore
 * null only if the provider gave null, and in that case a NullPointerException is thrown.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.base.LoadingViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardDetailsModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<CardsListViewModel> clvmProvider;

  public PaymentCardDetailsModule_ProvideLoadingViewModelFactory(
      Provider<CardsListViewModel> clvmProvider) {
    this.clvmProvider = clvmProvider;
  }

  @Override
  public LoadingViewModel get() {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideLoadingViewModel(clvmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardDetailsModule_ProvideLoadingViewModelFactory create(
      Provider<CardsListViewModel> clvmProvider) {
    return new PaymentCardDetailsModule_ProvideLoadingViewModelFactory(clvmProvider);
  }

  /**
   * Direct variant for a caller that already holds the cards list view model.
   */
  public static LoadingViewModel proxyProvideLoadingViewModel(CardsListViewModel clvm) {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideLoadingViewModel(clvm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
