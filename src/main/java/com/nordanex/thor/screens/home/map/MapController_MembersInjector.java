/*
 * Dagger members injector that fills a MapController's fields after the controller is constructed.
 * The constructor or create() stores thirteen providers; injectMembers calls get() on each in turn
 * and assigns the results, first through the base controllers' injectors for the inherited
 * members, then through this class's static setters for the map page fields. The setters write the
 * fields directly, so those fields must be non-private and reachable from this package.
 */
package com.nordanex.thor.screens.home.map;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the map page members.
 */
public final class MapController_MembersInjector implements MembersInjector<MapController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * A set of lifecycle tasks; MapScreenModule adds the map UI manager to this set.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Held as a provider, so the presenter is fetched only when a controller is injected.
   */
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<MapViewModel> mapViewModelProvider;

  /**
   * LocationsViewModel is activity-scoped, so the map receives the same instance as the other
   * screens of the activity.
   */
  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Same type as the next field; which binding fills each is settled where create() is called, so
   * swapping those two arguments there would swap the two lists on the map page.
   */
  private final Provider<RecyclerDataSource> dataSourceMapTypeProvider;

  private final Provider<RecyclerDataSource> dataSourceMapLocationProvider;

  /**
   * Arguments are positional and match create(); two of them share the RecyclerDataSource type, so
   * the compiler cannot catch them being exchanged.
   */
  public MapController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.mapViewModelProvider = mapViewModelProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.dataSourceMapTypeProvider = dataSourceMapTypeProvider;
    this.dataSourceMapLocationProvider = dataSourceMapLocationProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MapController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    return new MapController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, mapViewModelProvider, locationsViewModelProvider, unitFormatterProvider, settingsProvider, instanceDataRepoProvider, settingsPreferencesProvider, dataSourceMapTypeProvider, dataSourceMapLocationProvider);
  }

  @Override
  public void injectMembers(MapController instance) {
    // Inherited members go first, each through the injector of the base class that declares the
    // field; the map page's own fields follow.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Every get() here runs once per injection, so an unscoped binding gives each injected
    // controller its own object while a scoped one is shared.
    injectPresenter(instance, presenterProvider.get());
    injectMapViewModel(instance, mapViewModelProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectInstanceDataRepo(instance, instanceDataRepoProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    // The map type source and the location picker source come from different providers even though
    // both are RecyclerDataSource.
    injectDataSourceMapType(instance, dataSourceMapTypeProvider.get());
    injectDataSourceMapLocation(instance, dataSourceMapLocationProvider.get());
  }

  /**
   * Static so a component or another injector can set this single field without running the whole
   * injectMembers.
   */
  public static void injectPresenter(MapController instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapViewModel(MapController instance, MapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }

  public static void injectLocationsViewModel(MapController instance, LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  public static void injectUnitFormatter(MapController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectSettings(MapController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectInstanceDataRepo(MapController instance, InstanceDataRepository instanceDataRepo) {
    instance.instanceDataRepo = instanceDataRepo;
  }

  public static void injectSettingsPreferences(MapController instance, SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  /**
   * Both data source setters take the bare RecyclerDataSource type, so the caller alone decides
   * which list ends up in which field.
   */
  public static void injectDataSourceMapType(MapController instance, RecyclerDataSource dataSourceMapType) {
    instance.dataSourceMapType = dataSourceMapType;
  }

  public static void injectDataSourceMapLocation(MapController instance, RecyclerDataSource dataSourceMapLocation) {
    instance.dataSourceMapLocation = dataSourceMapLocation;
  }
}
