/*
 * Supplies WalletDepositPresenter to Dagger from twelve providers. get resolves most of them
 * immediately and passes their values to the presenter constructor, but hands over the payment
 * cards manager and Nets providers themselves, so the presenter obtains those later on its own
 * terms. The deposit status is the instance that WalletDepositComponent's builder binds from the
 * controller arguments, and the screen navigator and view model types are also injected into the
 * controller.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.Nets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositPresenter_Factory implements Factory<WalletDepositPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Kept as a provider and passed through unresolved in get, so resolving the cards manager is
   * left to the presenter.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<EService> eserviceProvider;

  /**
   * Like the cards manager provider, passed through unresolved rather than fetched here.
   */
  private final Provider<Nets> netsProvider;

  /**
   * Bound through bindDashboardStatus when the subcomponent is built, so the presenter sees the
   * status that was stored in the controller's arguments under WALLET_DEPOSIT_STATUS_KEY.
   */
  private final Provider<WalletDepositController.WalletDepositStatus> depositStatusProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  /**
   * Stores the providers only; no dependency is fetched until get is called.
   */
  public WalletDepositPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<EService> eserviceProvider, Provider<Nets> netsProvider,
      Provider<WalletDepositController.WalletDepositStatus> depositStatusProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.eserviceProvider = eserviceProvider;
    this.netsProvider = netsProvider;
    this.depositStatusProvider = depositStatusProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
  }

  @Override
  public WalletDepositPresenter get() {
    // Argument order must match the presenter constructor: disposable manager, payment repository,
    // view model, activity view model, navigator, instance data repository, cards manager
    // provider, EService, Nets provider, deposit status, price formatter, provider helper. Every
    // get returns a new presenter.
    return new WalletDepositPresenter(disposableManagerProvider.get(), paymentRepositoryProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), paymentCardsManagerProvider, eserviceProvider.get(), netsProvider, depositStatusProvider.get(), priceFormatterProvider.get(), paymentProviderHelperProvider.get());
  }

  /**
   * Static entry taking the same twelve providers in the same order as the constructor.
   */
  public static WalletDepositPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<EService> eserviceProvider, Provider<Nets> netsProvider,
      Provider<WalletDepositController.WalletDepositStatus> depositStatusProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    return new WalletDepositPresenter_Factory(disposableManagerProvider, paymentRepositoryProvider, viewModelProvider, activityViewModelProvider, screenNavigatorProvider, instanceDataRepositoryProvider, paymentCardsManagerProvider, eserviceProvider, netsProvider, depositStatusProvider, priceFormatterProvider, paymentProviderHelperProvider);
  }
}
