/*
 * Builds a new LocationsListPresenter on each get() from eight providers, resolved in constructor
 * order, covering the shared LocationsViewModel, the screen's RecyclerDataSource, a
 * DisposableManager, GPS access, settings, localisation, navigation and LocationsUserInputBus. The
 * factory keeps no instance, so reuse depends on the binding's scope. The presenter is also bound
 * as the location row listener, and the renderer that uses it receives it only through a Provider,
 * which avoids resolving the presenter while the data source it needs is still being built.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsListPresenter_Factory implements Factory<LocationsListPresenter> {
  private final Provider<LocationsViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<GpsProvider> gpsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Input bus from the home package, so input can reach this presenter from outside the list
   * screen.
   */
  private final Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public LocationsListPresenter_Factory(Provider<LocationsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposablesProvider, Provider<GpsProvider> gpsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposablesProvider = disposablesProvider;
    this.gpsProvider = gpsProvider;
    this.settingsProvider = settingsProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.locationsUserInputBusProvider = locationsUserInputBusProvider;
  }

  @Override
  public LocationsListPresenter get() {
    // Arguments are read in order; if any provider throws, no presenter is built and the error
    // propagates to the caller.
    return new LocationsListPresenter(viewModelProvider.get(), dataSourceProvider.get(), disposablesProvider.get(), gpsProvider.get(), settingsProvider.get(), localisationServiceProvider.get(), screenNavigatorProvider.get(), locationsUserInputBusProvider.get());
  }

  /**
   * Static wrapper around the constructor with matching parameter order.
   */
  public static LocationsListPresenter_Factory create(
      Provider<LocationsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposablesProvider, Provider<GpsProvider> gpsProvider,
      Provider<Settings> settingsProvider, Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    return new LocationsListPresenter_Factory(viewModelProvider, dataSourceProvider, disposablesProvider, gpsProvider, settingsProvider, localisationServiceProvider, screenNavigatorProvider, locationsUserInputBusProvider);
  }
}
