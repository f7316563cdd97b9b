/*
 * Dagger factory that stores seven providers and, on each get(), resolves every one and passes the
 * values to the MapPresenter constructor in declaration order. Resolution happens per call, so
 * scoped bindings such as the screen-scoped map type source and the activity-scoped
 * LocationsViewModel come back shared, while unscoped bindings are new each time.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MapPresenter on each get(); sharing comes from the binding's scope.
 */
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<MapViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<GpsProvider> gpsProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Typed only as RecyclerDataSource, so the named binding that fills it is chosen where create()
   * is called, not here.
   */
  private final Provider<RecyclerDataSource> mapTypeDataSourceProvider;

  public MapPresenter_Factory(
      Provider<MapViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<GpsProvider> gpsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> mapTypeDataSourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.gpsProvider = gpsProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.mapTypeDataSourceProvider = mapTypeDataSourceProvider;
  }

  @Override
  public MapPresenter get() {
    // Argument order follows the MapPresenter constructor; a change there needs the same order
    // here and in create().
    return new MapPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), locationsViewModelProvider.get(), gpsProvider.get(), settingsPreferencesProvider.get(), mapTypeDataSourceProvider.get());
  }

  /**
   * Returns a fresh factory each call; no shared instance is kept because every factory carries
   * its own providers.
   */
  public static MapPresenter_Factory create(
      Provider<MapViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<GpsProvider> gpsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> mapTypeDataSourceProvider) {
    return new MapPresenter_Factory(viewModelProvider, screenNavigatorProvider, disposableManagerProvider, locationsViewModelProvider, gpsProvider, settingsPreferencesProvider, mapTypeDataSourceProvider);
  }
}
