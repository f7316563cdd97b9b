/*
 * Builds LocationPresenter from eleven providers, resolving every one of them on each get() call,
 * so the presenter receives concrete objects rather than Providers. Among them is the
 * LocationChargerProperties that LocationComponent's builder binds from the controller's
 * arguments. Two RecyclerDataSource providers supply the lists for connectors and points of
 * interest. Because LocationScreenModule binds the bottom-sheet interfaces to LocationPresenter,
 * renderers reach the presenter through this factory when they resolve their providers.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * The two RecyclerDataSource providers share a type and differ only by position. The first goes
   * to the presenter as its connectors list and the second as its points-of-interest list,
   * matching the constructor order.
   */
  private final Provider<RecyclerDataSource> connectorsDataSourceProvider;

  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<DisposableManager> disposablesProvider;

  /**
   * Yields the charger properties that LocationComponent.Builder.seedInstance reads from the
   * "location_key" argument and binds.
   */
  private final Provider<LocationChargerProperties> locationChargingPropertiesProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LocationPresenter_Factory(Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationChargerProperties> locationChargingPropertiesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.connectorsDataSourceProvider = connectorsDataSourceProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.disposablesProvider = disposablesProvider;
    this.locationChargingPropertiesProvider = locationChargingPropertiesProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LocationPresenter get() {
    // Every dependency is fetched before the constructor runs. This differs from ConnectorRenderer
    // and LocationDetailsHeaderRenderer, which hold Providers that lead to the presenter. As a
    // result, a dependency here that itself needed a LocationPresenter would form a cycle.
    return new LocationPresenter(connectorsDataSourceProvider.get(), poisDataSourceProvider.get(), disposablesProvider.get(), locationChargingPropertiesProvider.get(), locationRepositoryProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), settingsProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven parameters in the same order.
   */
  public static LocationPresenter_Factory create(
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationChargerProperties> locationChargingPropertiesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LocationPresenter_Factory(connectorsDataSourceProvider, poisDataSourceProvider, disposablesProvider, locationChargingPropertiesProvider, locationRepositoryProvider, viewModelProvider, screenNavigatorProvider, settingsProvider, privateRepositoryProvider, activityViewModelProvider, authRepositoryProvider);
  }
}
