/*
 * Produces the cards items repository: each get() resolves PaymentRepository from its provider and
 * passes it to the module's static method. Sharing one repository across the screen is left to the
 * binding's scope.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CardsListScreenModule.provideCardsItemsRepository on each get(); a null result is rejected.
 */
public final class CardsListScreenModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  private final Provider<PaymentRepository> repoProvider;

  public CardsListScreenModule_ProvideCardsItemsRepositoryFactory(
      Provider<PaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    // Nothing is resolved until get() runs; a null from the module becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(CardsListScreenModule.provideCardsItemsRepository(repoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardsListScreenModule_ProvideCardsItemsRepositoryFactory create(
      Provider<PaymentRepository> repoProvider) {
    return new CardsListScreenModule_ProvideCardsItemsRepositoryFactory(repoProvider);
  }
}
