/*
 * Supplies the card items repository to the graph. Each get call reads the payment repository from
 * its provider and passes it to the module's provider method. If that method returns null, a
 * NullPointerException is thrown with the given message.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  private final Provider<PaymentRepository> repoProvider;

  public PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory(
      Provider<PaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideCardsItemsRepository(repoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory create(
      Provider<PaymentRepository> repoProvider) {
    return new PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory(repoProvider);
  }

  /**
   * Same construction without a Provider, for callers that already hold the repository; the null
   * check and its message are identical.
   */
  public static PaymentCardsListRecyclerItemsRepository proxyProvideCardsItemsRepository(
      PaymentRepository repo) {
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideCardsItemsRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
