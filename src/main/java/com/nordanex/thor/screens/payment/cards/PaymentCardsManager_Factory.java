/*
 * Creates a PaymentCardsManager on demand by pulling one value from each of ten injected providers
 * and passing them to its constructor. The constructor and create only store the providers, so
 * nothing is resolved until get runs. Each get call builds a new manager. Any sharing of the
 * manager or of its dependencies comes from how the providers themselves are scoped, not from this
 * class.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.base.LoadingViewModel;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardsManager_Factory implements Factory<PaymentCardsManager> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LoadingViewModel> loadingViewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  /**
   * Supplies the card item repository. Where it is bound through PaymentCardsModule, which
   * provides it under ScreenScope, it returns the same instance within one screen component.
   */
  private final Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<PaymentCardsManagerInitObj> initObjProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Keeps each provider without calling it, so creating the factory constructs no dependency. The
   * ten parameters are in the same order as the manager's constructor arguments in get.
   */
  public PaymentCardsManager_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LoadingViewModel> loadingViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<PaymentCardsManagerInitObj> initObjProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.loadingViewModelProvider = loadingViewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.paymentsCardsListRecyclerItemsRepositoryProvider = paymentsCardsListRecyclerItemsRepositoryProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.initObjProvider = initObjProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * Calls every provider's get once, in the order the PaymentCardsManager constructor expects, and
   * returns a fresh manager each time. If a provider throws, no manager is built and the exception
   * reaches the caller. Example: two calls yield two distinct managers, yet a ScreenScope
   * dependency such as the item repository can be the same object in both.
   */
  @Override
  public PaymentCardsManager get() {
    return new PaymentCardsManager(disposableManagerProvider.get(), dataSourceProvider.get(), loadingViewModelProvider.get(), paymentRepositoryProvider.get(), privateRepoProvider.get(), paymentsCardsListRecyclerItemsRepositoryProvider.get(), rootViewModelProvider.get(), initObjProvider.get(), globalUndoHandlerProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static PaymentCardsManager_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LoadingViewModel> loadingViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<PaymentCardsManagerInitObj> initObjProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PaymentCardsManager_Factory(disposableManagerProvider, dataSourceProvider, loadingViewModelProvider, paymentRepositoryProvider, privateRepoProvider, paymentsCardsListRecyclerItemsRepositoryProvider, rootViewModelProvider, initObjProvider, globalUndoHandlerProvider, localisationServiceProvider);
  }
}
