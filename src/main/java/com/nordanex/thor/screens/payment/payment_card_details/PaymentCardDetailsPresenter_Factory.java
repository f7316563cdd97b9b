/*
 * Builds the card details presenter by constructor injection. Seven providers are stored when the
 * factory is created, and each get call resolves six of them and constructs a new presenter. In
 * this screen's graph the card is the instance bound when the component builder was seeded from
 * the controller's arguments. The card manager provider is passed on unresolved, so the presenter
 * decides when, and whether, to obtain the manager.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardDetailsPresenter_Factory implements Factory<PaymentCardDetailsPresenter> {
  private final Provider<PaymentCardDetailsViewModel> viewModelProvider;

  /**
   * The card to display; in this screen's graph it is the instance bound by the component builder.
   */
  private final Provider<PaymentCard> paymentCardProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Kept as a Provider instead of being resolved in get, so building the presenter does not build
   * the manager.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  public PaymentCardDetailsPresenter_Factory(
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCard> paymentCardProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.paymentCardProvider = paymentCardProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
  }

  @Override
  public PaymentCardDetailsPresenter get() {
    // There is no null check here, unlike the module factories, because a constructor call cannot
    // yield null. If any provider throws, construction stops before the presenter exists.
    return new PaymentCardDetailsPresenter(viewModelProvider.get(), paymentCardProvider.get(), disposableManagerProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get(), privateRepositoryProvider.get(), paymentCardsManagerProvider);
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static PaymentCardDetailsPresenter_Factory create(
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCard> paymentCardProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    return new PaymentCardDetailsPresenter_Factory(viewModelProvider, paymentCardProvider, disposableManagerProvider, activityViewModelProvider, paymentRepositoryProvider, privateRepositoryProvider, paymentCardsManagerProvider);
  }
}
