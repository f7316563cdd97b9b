/*
 * Injects a LocationController's fields from ten providers. injectMembers first fills the four
 * inherited fields by delegating to the base controllers' injectors, then writes six
 * location-specific fields directly. Values are fetched from the providers at each call, so a
 * scoped provider hands back the screen's shared instance and an unscoped one creates a new
 * object. The static inject methods let other code set a single field without building a whole
 * injector.
 */
package com.nordanex.thor.screens.location;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LocationController_MembersInjector implements MembersInjector<LocationController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Both data source providers have the same RecyclerDataSource type. The connectors list and the
   * points-of-interest list are told apart only by which provider is passed in which position.
   */
  private final Provider<RecyclerDataSource> connectorsDataSourceProvider;

  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Backs the bottomSheetManager field. LocationScreenModule also registers
   * LocationDetailsBottomUiManager as a ScreenLifecycleTask, so the type appears in the injected
   * task set as well.
   */
  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  public LocationController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.connectorsDataSourceProvider = connectorsDataSourceProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers see only injectMembers and cannot
   * reach the stored providers.
   */
  public static MembersInjector<LocationController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new LocationController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, connectorsDataSourceProvider, poisDataSourceProvider, presenterProvider, viewModelProvider, settingsProvider, bottomSheetManagerProvider);
  }

  @Override
  public void injectMembers(LocationController instance) {
    // Inherited fields are injected before the subclass fields, and each value is fetched at the
    // moment it is injected.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each of these writes straight into a field of LocationController. Those fields must
    // therefore stay visible to this package and keep the names used in the static methods below.
    injectConnectorsDataSource(instance, connectorsDataSourceProvider.get());
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * Plain field assignment: whatever is passed, including null, is stored as is.
   */
  public static void injectConnectorsDataSource(LocationController instance,
      RecyclerDataSource connectorsDataSource) {
    instance.connectorsDataSource = connectorsDataSource;
  }

  public static void injectPoisDataSource(LocationController instance,
      RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  public static void injectPresenter(LocationController instance, LocationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(LocationController instance, LocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSettings(LocationController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectBottomSheetManager(LocationController instance,
      LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
