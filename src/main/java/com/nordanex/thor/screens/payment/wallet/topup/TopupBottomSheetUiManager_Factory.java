/*
 * Supplies TopupBottomSheetUiManager to Dagger: the four providers are stored at construction and
 * only resolved when get is called, so building the factory itself fetches no dependency.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.localisation.LocalisationService;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopupBottomSheetUiManager_Factory implements Factory<TopupBottomSheetUiManager> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  public TopupBottomSheetUiManager_Factory(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TopupBottomSheetUiManager get() {
    // Each call fetches all four dependencies in constructor order (data source, localisation,
    // presenter, view model) and returns a fresh manager; whether the presenter and view model are
    // shared with other screen objects depends on how their providers are bound, not on this
    // factory.
    return new TopupBottomSheetUiManager(dataSourceProvider.get(), localisationServiceProvider.get(), presenterProvider.get(), viewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static TopupBottomSheetUiManager_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider) {
    return new TopupBottomSheetUiManager_Factory(dataSourceProvider, localisationServiceProvider, presenterProvider, viewModelProvider);
  }
}
