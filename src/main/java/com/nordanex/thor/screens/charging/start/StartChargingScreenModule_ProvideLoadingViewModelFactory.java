/*
 * Adapts StartChargingScreenModule.provideLoadingViewModel to a Dagger Factory, turning the
 * StartChargingViewModel from its provider into a LoadingViewModel.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.base.LoadingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartChargingScreenModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<StartChargingViewModel> clvmProvider;

  public StartChargingScreenModule_ProvideLoadingViewModelFactory(
      Provider<StartChargingViewModel> clvmProvider) {
    this.clvmProvider = clvmProvider;
  }

  @Override
  public LoadingViewModel get() {
    // The factory does no caching of its own: every get() asks the view-model provider again.
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // which here happens only if the provider yields null.
    return Preconditions.checkNotNull(StartChargingScreenModule.provideLoadingViewModel(clvmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartChargingScreenModule_ProvideLoadingViewModelFactory create(
      Provider<StartChargingViewModel> clvmProvider) {
    return new StartChargingScreenModule_ProvideLoadingViewModelFactory(clvmProvider);
  }

  /**
   * Same as get(), for callers that already hold the view model.
   */
  public static LoadingViewModel proxyProvideLoadingViewModel(StartChargingViewModel clvm) {
    return Preconditions.checkNotNull(StartChargingScreenModule.provideLoadingViewModel(clvm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
