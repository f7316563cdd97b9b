/*
 * Creates a CurrentChargingV3Presenter on each get() by resolving five providers in constructor
 * order: navigator, view model, DuskyPrivateRepository, DisposableManager and ActivityViewModel.
 * Unlike the booking-list presenter, it also receives the ActivityViewModel, the same type the
 * controller gets through its base-class injector.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentChargingV3Presenter_Factory implements Factory<CurrentChargingV3Presenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CurrentChargingV3ViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public CurrentChargingV3Presenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public CurrentChargingV3Presenter get() {
    // All five argument types differ, so a reordering fails to compile instead of passing the
    // wrong object. Each call builds a new presenter and resolves every provider again.
    return new CurrentChargingV3Presenter(screenNavigatorProvider.get(), viewModelProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static CurrentChargingV3Presenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new CurrentChargingV3Presenter_Factory(screenNavigatorProvider, viewModelProvider, privateRepositoryProvider, disposableManagerProvider, activityViewModelProvider);
  }
}
