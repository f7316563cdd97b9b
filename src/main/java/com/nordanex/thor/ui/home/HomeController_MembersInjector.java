/*
 * Injects thirteen dependencies into an existing HomeController. Four inherited ones go through
 * the base translation and compose injectors, then nine fields declared for the home screen cover
 * navigation, GPS, locations, filters, online data, settings and instance data. Each provider is
 * stored at construction and read once per injectMembers call, in a fixed order from base-class
 * fields to the controller's own. The static setters write non-private fields directly and are
 * public so other injectors can reuse them, as this one reuses the base injectors.
 */
package com.nordanex.thor.ui.home;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Named like a GPS source but holds a javax Provider; calling get() on it yields the GpsProvider
   * to inject.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * A second, separate binding for the concrete DefaultGpsProvider; the controller receives both
   * this and the GpsProvider binding, which may or may not be the same object.
   */
  private final Provider<DefaultGpsProvider> defaultGpsProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Only stores the thirteen providers; no dependency is created until injectMembers runs.
   */
  public HomeController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<GpsProvider> gpsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DefaultGpsProvider> defaultGpsProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.gpsProvider = gpsProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.defaultGpsProvider = defaultGpsProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Static creator with the same argument order as the constructor, returning the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeController> create(
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<GpsProvider> gpsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DefaultGpsProvider> defaultGpsProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new HomeController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, screenNavigatorProvider, gpsProvider, locationsViewModelProvider, filtersServiceProvider, locationRepositoryProvider, defaultGpsProvider, onlineDataServiceProvider, settingsPreferencesProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeController instance) {
    // Inherited fields are set first, so anything the base setters establish exists before the
    // home-specific fields are assigned.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here on, each line resolves one provider and hands the value to this class's own static
    // setter.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectGpsProvider(instance, gpsProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectFiltersService(instance, filtersServiceProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    // Injected after gpsProvider, so where both bindings resolve to the same object, the
    // controller ends up holding two references to it.
    injectDefaultGpsProvider(instance, defaultGpsProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    // This is the last assignment; an exception from any earlier provider's get() stops injection
    // part way and leaves the later fields unassigned.
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Public static setter that an injector for a subclass can reuse; it assigns directly without a
   * null check.
   */
  public static void injectScreenNavigator(HomeController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Takes the GpsProvider abstraction, while injectDefaultGpsProvider takes the concrete
   * DefaultGpsProvider type.
   */
  public static void injectGpsProvider(HomeController instance, GpsProvider gpsProvider) {
    instance.gpsProvider = gpsProvider;
  }

  /**
   * Stores the LocationsViewModel; whether it is shared with other screens depends on that
   * binding's scope.
   */
  public static void injectLocationsViewModel(HomeController instance,
      LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  /**
   * Overwrites any previously assigned filters service.
   */
  public static void injectFiltersService(HomeController instance,
      FiltersService filtersService) {
    instance.filtersService = filtersService;
  }

  /**
   * Assigns the location repository field directly; the field must be non-private and non-final.
   */
  public static void injectLocationRepository(HomeController instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Sets the concrete GPS field independently of injectGpsProvider; either setter can be called
   * alone.
   */
  public static void injectDefaultGpsProvider(HomeController instance,
      DefaultGpsProvider defaultGpsProvider) {
    instance.defaultGpsProvider = defaultGpsProvider;
  }

  /**
   * Direct assignment with no validation; a null value is stored as given.
   */
  public static void injectOnlineDataService(HomeController instance,
      OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }

  /**
   * Assigns settingsPreferences; repeated calls replace the earlier value.
   */
  public static void injectSettingsPreferences(HomeController instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  /**
   * Follows the same pattern as BottomNavController's injector setter of this name, but is typed
   * to HomeController.
   */
  public static void injectInstanceDataRepository(HomeController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
