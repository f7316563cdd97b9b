/*
 * Builds PlaceSearchPresenter objects from seven providers. The providers are stored untouched at
 * construction. They are resolved only inside get, once each per call, in constructor-argument
 * order. Every get call produces a fresh presenter. This class keeps no instance, so any sharing
 * depends on how the providers themselves are scoped.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.data.places.PlacesRepository;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSearchPresenter_Factory implements Factory<PlaceSearchPresenter> {
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<GpsProvider> gpsProvider;

  public PlaceSearchPresenter_Factory(Provider<SearchViewModel> viewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider, Provider<GpsProvider> gpsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.gpsProvider = gpsProvider;
  }

  @Override
  public PlaceSearchPresenter get() {
    // Arguments are evaluated left to right. If a later provider fails, the earlier ones have
    // already been asked for their values, and no presenter is returned.
    return new PlaceSearchPresenter(viewModelProvider.get(), locationsViewModelProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), placesRepositoryProvider.get(), dataSourceProvider.get(), gpsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   * Since all seven types differ, two arguments cannot be swapped without a compile error.
   */
  public static PlaceSearchPresenter_Factory create(
      Provider<SearchViewModel> viewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<GpsProvider> gpsProvider) {
    return new PlaceSearchPresenter_Factory(viewModelProvider, locationsViewModelProvider, screenNavigatorProvider, disposableManagerProvider, placesRepositoryProvider, dataSourceProvider, gpsProvider);
  }
}
