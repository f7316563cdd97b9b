/*
 * Builds a CardsListPresenter each time get is called, resolving thirteen of its fourteen
 * providers immediately. The PaymentCardsManager provider is passed through unresolved, so the
 * presenter decides when to obtain a manager and how many times. Under an unscoped binding, each
 * get on that provider builds a new manager with all ten of its dependencies. The constructor and
 * create only store the providers.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.payment.EService;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsListPresenter_Factory implements Factory<CardsListPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Kept as a Provider and forwarded as is; get never calls it.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private final Provider<EService> eServiceProvider;

  /**
   * A Context and an Activity are supplied by separate bindings, each resolved on its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Stores all fourteen providers in order; nothing is resolved at construction.
   */
  public CardsListPresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<EService> eServiceProvider, Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
    this.eServiceProvider = eServiceProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * Each call makes a new presenter. The argument order must match the CardsListPresenter
   * constructor, and if any provider throws, no presenter is built.
   */
  @Override
  public CardsListPresenter get() {
    // The seventh argument is paymentCardsManagerProvider itself, not its value. Example: if the
    // presenter calls get on it twice under an unscoped binding, it receives two distinct
    // managers, each built with its own ten dependencies.
    return new CardsListPresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), paymentRepositoryProvider.get(), activityViewModelProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), paymentCardsManagerProvider, viewModelProvider.get(), paymentProviderHelperProvider.get(), globalUndoHandlerProvider.get(), eServiceProvider.get(), contextProvider.get(), activityProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Equivalent to the constructor with the same providers in the same order.
   */
  public static CardsListPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<EService> eServiceProvider, Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new CardsListPresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, paymentRepositoryProvider, activityViewModelProvider, disposableManagerProvider, dataSourceProvider, paymentCardsManagerProvider, viewModelProvider, paymentProviderHelperProvider, globalUndoHandlerProvider, eServiceProvider, contextProvider, activityProvider, localisationServiceProvider);
  }
}
