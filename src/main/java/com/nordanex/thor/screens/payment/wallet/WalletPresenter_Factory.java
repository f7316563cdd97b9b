/*
 * Dagger factory that builds a WalletPresenter from ten providers, resolving every one on each
 * get() call and passing the values to the constructor in declaration order. The presenter's
 * dependencies are the wallet view model, the user, private, instance data and payment
 * repositories, the list data source, a disposable manager, localisation, navigation and an
 * Android context. WalletController_MembersInjector also injects several of these into
 * WalletController. The presenter and controller share an object only where the binding is scoped,
 * as the @ScreenScope data source is.
 */
package com.nordanex.thor.screens.payment.wallet;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<WalletViewModel> viewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolved from the same screen-scoped RecyclerDataSource binding that the controller receives,
   * so the presenter and the controller hold one data source per WalletComponent.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The context comes last in the constructor, after the payment repository, and create and get
   * keep it in that same position.
   */
  private final Provider<Context> contextProvider;

  /**
   * The providers are only stored here; nothing is resolved until get() is called.
   */
  public WalletPresenter_Factory(
      Provider<WalletViewModel> viewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Context> contextProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletPresenter get() {
    // Builds a new WalletPresenter on every call, with arguments in the constructor's parameter
    // order.
    return new WalletPresenter(
        viewModelProvider.get(),
        userRepositoryProvider.get(),
        dataSourceProvider.get(),
        privateRepositoryProvider.get(),
        disposableManagerProvider.get(),
        instanceDataRepositoryProvider.get(),
        localisationServiceProvider.get(),
        screenNavigatorProvider.get(),
        paymentRepositoryProvider.get(),
        contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the ten providers in the same order.
   */
  public static WalletPresenter_Factory create(
      Provider<WalletViewModel> viewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Context> contextProvider) {
    return new WalletPresenter_Factory(
        viewModelProvider,
        userRepositoryProvider,
        dataSourceProvider,
        privateRepositoryProvider,
        disposableManagerProvider,
        instanceDataRepositoryProvider,
        localisationServiceProvider,
        screenNavigatorProvider,
        paymentRepositoryProvider,
        contextProvider);
  }
}
