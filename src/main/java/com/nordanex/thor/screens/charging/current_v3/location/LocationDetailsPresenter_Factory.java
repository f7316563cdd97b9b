/*
 * Supplies LocationDetailsPresenter with its seven dependencies, resolved on each get() in
 * constructor order. The data source is the screen-scoped RecyclerDataSource built from the
 * renderer map. The renderers reach this presenter only through deferred listener providers, so
 * every argument here can be resolved at once without a cycle. The view model comes from its own
 * provider, so the presenter and the controller share one view model only when that binding is
 * scoped.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LocationDetailsPresenter on each get(); sharing comes from the binding's scope.
 */
public final class LocationDetailsPresenter_Factory implements Factory<LocationDetailsPresenter> {
  /**
   * Yields the data source from provideDataSource, and asking for it builds the renderer map
   * first.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationDetailsViewModel> viewModelProvider;

  public LocationDetailsPresenter_Factory(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LocationDetailsPresenter get() {
    // The seven argument types are all distinct, so putting them in the wrong order fails to
    // compile instead of passing a wrong value.
    return new LocationDetailsPresenter(dataSourceProvider.get(), disposableManagerProvider.get(), onlineDataServiceProvider.get(), screenNavigatorProvider.get(), locationRepositoryProvider.get(), settingsProvider.get(), viewModelProvider.get());
  }

  /**
   * Wires a factory from the providers without resolving any of them.
   */
  public static LocationDetailsPresenter_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsViewModel> viewModelProvider) {
    return new LocationDetailsPresenter_Factory(dataSourceProvider, disposableManagerProvider, onlineDataServiceProvider, screenNavigatorProvider, locationRepositoryProvider, settingsProvider, viewModelProvider);
  }
}
