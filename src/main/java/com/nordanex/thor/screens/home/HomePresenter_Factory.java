/*
 * Builds HomePresenter instances from seventeen providers covering GPS, navigation, repositories,
 * settings, filters, localisation, online data, the user input bus and context. Each get call asks
 * every provider once and passes the results in the exact order of the HomePresenter constructor,
 * then returns a new presenter. Nothing is cached here, so any sharing of one presenter comes from
 * how the graph wraps this factory. LocationsViewModel, HomeViewModel, Settings,
 * ActivityViewModel, AuthRepository, LocalisationService and Context are also injected into
 * HomeController, and the two see one instance only when that binding is scoped.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Despite its name, this field is the provider of a GpsProvider, not a GpsProvider itself.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * LocationsViewModel_Factory builds a new view model on each get, so this presenter and
   * HomeController share one only under a scope.
   */
  private final Provider<LocationsViewModel> locationsViewModelProvider;

  /**
   * Supplies HomeViewModel, though the field name drops the Home prefix used elsewhere.
   */
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Differs from settingsProvider above: this one yields SettingsPreferences, the type
   * LocationsViewModel_Factory also consumes, while settingsProvider yields Settings.
   */
  private final Provider<SettingsPreferences> settingsPrefsProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  /**
   * Yields DuskyPrivateRepository under the shorter name privateRepositoryProvider.
   */
  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  /**
   * LocationsUserInputBus_Factory returns a new bus on each get, so parts meant to talk over one
   * bus depend on that binding being scoped.
   */
  private final Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers as given without null checks, so a null one fails only when get is
   * called.
   */
  public HomePresenter_Factory(
      Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPrefsProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider,
      Provider<Context> contextProvider) {
    this.gpsProvider = gpsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.authRepoProvider = authRepoProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.locationsUserInputBusProvider = locationsUserInputBusProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are asked left to right; if one throws, the later ones are never called and no
   * presenter is made.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(gpsProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), locationRepositoryProvider.get(), locationsViewModelProvider.get(), viewModelProvider.get(), settingsProvider.get(), settingsPrefsProvider.get(), filtersServiceProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get(), instanceDataRepositoryProvider.get(), authRepoProvider.get(), localisationServiceProvider.get(), onlineDataServiceProvider.get(), locationsUserInputBusProvider.get(), contextProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and returns a new factory on each call,
   * unlike the dependency-free factories here that share one instance.
   */
  public static HomePresenter_Factory create(
      Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPrefsProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider,
      Provider<Context> contextProvider) {
    return new HomePresenter_Factory(gpsProvider, screenNavigatorProvider, disposableManagerProvider, locationRepositoryProvider, locationsViewModelProvider, viewModelProvider, settingsProvider, settingsPrefsProvider, filtersServiceProvider, privateRepositoryProvider, activityViewModelProvider, instanceDataRepositoryProvider, authRepoProvider, localisationServiceProvider, onlineDataServiceProvider, locationsUserInputBusProvider, contextProvider);
  }
}
