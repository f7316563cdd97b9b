/*
 * Fills the injectable fields of a SettingsNotificationsController. It holds ten providers: four
 * for the fields of BaseTranslationController and BaseBindingController, and six for the
 * controller's own fields. injectMembers resolves every provider once per call and passes the
 * values, in a fixed order, to the base injectors and then to the static setters below. Each
 * setter assigns one field directly. Those fields must therefore stay visible to this package, and
 * renaming one means changing its setter here.
 */
package com.nordanex.thor.screens.settings.notifications;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsNotificationsController_MembersInjector implements MembersInjector<SettingsNotificationsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsNotificationsViewModel> viewModelProvider;

  private final Provider<SettingsNotificationsPresenter> presenterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  public SettingsNotificationsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Wraps the ten providers in a new injector. The parameter order must match the constructor.
   */
  public static MembersInjector<SettingsNotificationsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new SettingsNotificationsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        dataSourceProvider,
        screenNavigatorProvider,
        viewModelProvider,
        presenterProvider,
        settingsPreferencesProvider,
        privateRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationsController instance) {
    // Base-class fields come first. If a later get throws, the controller keeps whatever fields
    // were set up to that point.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The data source is resolved before the presenter, so under a screen scope the scoped
    // instance already exists when the presenter's factory asks for it.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The view model provider gives a new instance on each get unless it is scoped elsewhere, and
    // SettingsNotificationsViewModel_Factory itself caches nothing.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * Each of these setters overwrites its field with no check, so calling one again replaces the
   * earlier value.
   */
  public static void injectDataSource(SettingsNotificationsController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(SettingsNotificationsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(SettingsNotificationsController instance,
      SettingsNotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(SettingsNotificationsController instance,
      SettingsNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettingsPreferences(SettingsNotificationsController instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectPrivateRepository(SettingsNotificationsController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }
}
