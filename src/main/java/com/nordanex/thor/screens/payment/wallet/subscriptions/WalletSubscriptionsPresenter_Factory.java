/*
 * Builds a WalletSubscriptionsPresenter for Dagger from eight providers covering user data,
 * instance data, the screen's view model, its recycler data source, navigation, localisation, a
 * disposable manager and the subscription status. The status provider delivers the value that the
 * subcomponent builder bound from the controller's args. Nothing is resolved until get is called.
 * At that point every provider is queried once and the results go straight into the presenter's
 * constructor.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSubscriptionsPresenter_Factory implements Factory<WalletSubscriptionsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WalletSubscriptionsViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Supplies the SubscriptionStatus bound in WalletSubscriptionsComponent.Builder.seedInstance, so
   * it reflects the args of the controller being injected.
   */
  private final Provider<WalletSubscriptionsController.SubscriptionStatus> subscriptionStatusProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public WalletSubscriptionsPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<WalletSubscriptionsController.SubscriptionStatus> subscriptionStatusProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.subscriptionStatusProvider = subscriptionStatusProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public WalletSubscriptionsPresenter get() {
    // A new presenter is built on every call. The argument order is fixed by the presenter
    // constructor's parameter order, not by the order of the fields. Because provideDataSource is
    // ScreenScope, the data source passed here is the same instance that the controller receives
    // within one screen component.
    return new WalletSubscriptionsPresenter(
        userRepositoryProvider.get(),
        viewModelProvider.get(),
        dataSourceProvider.get(),
        screenNavigatorProvider.get(),
        instanceDataRepositoryProvider.get(),
        subscriptionStatusProvider.get(),
        disposableManagerProvider.get(),
        localisationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order as the
   * constructor.
   */
  public static WalletSubscriptionsPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<WalletSubscriptionsController.SubscriptionStatus> subscriptionStatusProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new WalletSubscriptionsPresenter_Factory(
        userRepositoryProvider,
        viewModelProvider,
        dataSourceProvider,
        screenNavigatorProvider,
        instanceDataRepositoryProvider,
        subscriptionStatusProvider,
        disposableManagerProvider,
        localisationServiceProvider);
  }
}
