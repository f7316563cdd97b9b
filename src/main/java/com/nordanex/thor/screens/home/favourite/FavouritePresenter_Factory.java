/*
 * Builds a new FavouritePresenter on each get() by resolving eight providers and passing their
 * values in constructor order. The factory keeps no instance, so any reuse of a presenter comes
 * from how this binding is scoped, not from this class. The presenter receives the screen's
 * RecyclerDataSource, which FavouriteScreenModule builds from a renderer map whose location
 * renderer in turn needs the presenter as its listener; that loop is broken on the renderer side,
 * where the listener is passed as a Provider rather than a value.
 */
package com.nordanex.thor.screens.home.favourite;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritePresenter_Factory implements Factory<FavouritePresenter> {
  private final Provider<FavouriteViewModel> viewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Holds the Provider of GpsProvider; the name drops the usual Provider suffix because the type
   * already ends in it.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Stores the eight providers without calling any of them.
   */
  public FavouritePresenter_Factory(Provider<FavouriteViewModel> viewModelProvider,
      Provider<Context> contextProvider, Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<GpsProvider> gpsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.gpsProvider = gpsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Each provider is read in argument order on every call, so a provider that throws stops
   * construction before the presenter exists.
   */
  @Override
  public FavouritePresenter get() {
    return new FavouritePresenter(viewModelProvider.get(), contextProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), gpsProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor with matching parameter order.
   */
  public static FavouritePresenter_Factory create(
      Provider<FavouriteViewModel> viewModelProvider, Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<GpsProvider> gpsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FavouritePresenter_Factory(viewModelProvider, contextProvider, dataSourceProvider, disposableManagerProvider, authRepositoryProvider, screenNavigatorProvider, gpsProvider, locationRepositoryProvider);
  }
}
