/*
 * Builds PoiDetailsPresenter instances for Dagger from four Providers: context, screen navigator,
 * private repository and disposable manager. The providers are kept from construction and queried
 * only inside get(), so nothing is resolved until a presenter is actually requested.
 */
package com.nordanex.thor.screens.poi_details;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDetailsPresenter_Factory implements Factory<PoiDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public PoiDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public PoiDetailsPresenter get() {
    // Every call builds a new presenter. The argument order must match the PoiDetailsPresenter
    // constructor: context, navigator, repository, then disposable manager.
    return new PoiDetailsPresenter(contextProvider.get(), screenNavigatorProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get());
  }

  public static PoiDetailsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // This static entry point is equivalent to the constructor; it stores the same providers
    // without wrapping or checking them.
    return new PoiDetailsPresenter_Factory(contextProvider, screenNavigatorProvider, privateRepositoryProvider, disposableManagerProvider);
  }
}
