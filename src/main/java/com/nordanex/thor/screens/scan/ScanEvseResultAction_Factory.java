/*
 * Supplies ScanEvseResultAction instances to the dependency graph. The three providers captured at
 * construction are each asked for a value on every get(), and the values go straight into the
 * action's constructor in the order navigator, repository, view model. create() is the static
 * entry point the graph uses to build this factory.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ScanEvseResultAction on each get(); sharing comes from the binding's scope.
 */
public final class ScanEvseResultAction_Factory implements Factory<ScanEvseResultAction> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  public ScanEvseResultAction_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  @Override
  public ScanEvseResultAction get() {
    // Every call asks each provider again, so whether actions share a navigator, repository or
    // view model depends only on how those providers are scoped.
    return new ScanEvseResultAction(screenNavigatorProvider.get(), privateRepositoryProvider.get(), rootViewModelProvider.get());
  }

  public static ScanEvseResultAction_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new ScanEvseResultAction_Factory(screenNavigatorProvider, privateRepositoryProvider, rootViewModelProvider);
  }
}
