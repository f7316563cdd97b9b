/*
 * Builds a new LocationsViewModel from SettingsPreferences on each get call.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  /**
   * Despite its name, this field yields SettingsPreferences, not the Settings type used by
   * HomeController and HomePresenter.
   */
  private final Provider<SettingsPreferences> settingsProvider;

  public LocationsViewModel_Factory(Provider<SettingsPreferences> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationsViewModel get() {
    return new LocationsViewModel(settingsProvider.get());
  }

  public static LocationsViewModel_Factory create(
      Provider<SettingsPreferences> settingsProvider) {
    return new LocationsViewModel_Factory(settingsProvider);
  }
}
