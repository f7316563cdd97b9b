/*
 * Builds a LocationUiManager from three providers: the screen navigator, the location presenter
 * and the location charger properties. Every get() pulls a value from each provider and constructs
 * a new manager, so whether those dependencies are shared depends on how the providers are scoped.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUiManager_Factory implements Factory<LocationUiManager> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<LocationPresenter> presenterProvider;

  /**
   * Charger properties for the location, passed as the manager's third constructor argument.
   */
  private final Provider<LocationChargerProperties> locationChargingPropsProvider;

  public LocationUiManager_Factory(
      Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationChargerProperties> locationChargingPropsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.locationChargingPropsProvider = locationChargingPropsProvider;
  }

  @Override
  public LocationUiManager get() {
    // Argument order must match the LocationUiManager constructor: navigator, presenter, then
    // charger properties.
    return new LocationUiManager(navigatorProvider.get(), presenterProvider.get(), locationChargingPropsProvider.get());
  }

  /**
   * Stores the providers without resolving any of them; nothing is fetched until get().
   */
  public static LocationUiManager_Factory create(
      Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationChargerProperties> locationChargingPropsProvider) {
    return new LocationUiManager_Factory(navigatorProvider, presenterProvider, locationChargingPropsProvider);
  }
}
