/*
 * Creates ScanCouponResultAction objects from a screen navigator, the private repository and the
 * activity view model. Each get() queries all three providers, so the action gets whatever they
 * return at that moment; create() only stores the providers.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ScanCouponResultAction on each get(); sharing comes from the binding's scope.
 */
public final class ScanCouponResultAction_Factory implements Factory<ScanCouponResultAction> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Supplies the ActivityViewModel, passed to the action in its third constructor position.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  public ScanCouponResultAction_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  @Override
  public ScanCouponResultAction get() {
    // Arguments follow the action's constructor order; a provider that throws stops the action
    // from being built.
    return new ScanCouponResultAction(screenNavigatorProvider.get(), privateRepositoryProvider.get(), rootViewModelProvider.get());
  }

  public static ScanCouponResultAction_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new ScanCouponResultAction_Factory(screenNavigatorProvider, privateRepositoryProvider, rootViewModelProvider);
  }
}
