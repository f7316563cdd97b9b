/*
 * Dagger factory for the card item repository. It forwards a PaymentRepository from its provider
 * to PaymentCardsModule.provideCardsItemsRepository and refuses a null result.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardsModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  private final Provider<PaymentRepository> repoProvider;

  public PaymentCardsModule_ProvideCardsItemsRepositoryFactory(
      Provider<PaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Resolves the PaymentRepository on each call and delegates to the module. checkNotNull throws
   * NullPointerException with the given message if the module returns null. Scope caching, if any,
   * is applied outside this factory.
   */
  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    return Preconditions.checkNotNull(PaymentCardsModule.provideCardsItemsRepository(repoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardsModule_ProvideCardsItemsRepositoryFactory create(
      Provider<PaymentRepository> repoProvider) {
    return new PaymentCardsModule_ProvideCardsItemsRepositoryFactory(repoProvider);
  }

  /**
   * Same null check, for a caller that already holds a PaymentRepository and needs no provider.
   */
  public static PaymentCardsListRecyclerItemsRepository proxyProvideCardsItemsRepository(
      PaymentRepository repo) {
    return Preconditions.checkNotNull(PaymentCardsModule.provideCardsItemsRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
