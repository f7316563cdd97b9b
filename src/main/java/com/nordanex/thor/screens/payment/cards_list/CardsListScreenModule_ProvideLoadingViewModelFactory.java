/*
 * Exposes the cards list view model as LoadingViewModel: get() resolves CardsListViewModel from
 * its provider, and the module hands that same object back under the wider type.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.base.LoadingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CardsListScreenModule.provideLoadingViewModel on each get(); a null result is rejected.
 */
public final class CardsListScreenModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<CardsListViewModel> viewModelProvider;

  public CardsListScreenModule_ProvideLoadingViewModelFactory(
      Provider<CardsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoadingViewModel get() {
    // The check covers only the module's return value, which is the view model passed in.
    return Preconditions.checkNotNull(CardsListScreenModule.provideLoadingViewModel(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardsListScreenModule_ProvideLoadingViewModelFactory create(
      Provider<CardsListViewModel> viewModelProvider) {
    return new CardsListScreenModule_ProvideLoadingViewModelFactory(viewModelProvider);
  }
}
