/*
 * Fills the injectable fields of a SettingsSelectionController from eight Providers. injectMembers
 * sets the base controller fields first (localisation service, lifecycle tasks, context, activity
 * view model), then the list data source, navigator, view model and presenter. Within one
 * SettingsSelectionComponent the RecyclerDataSource comes from a @ScreenScope provider. The
 * controller therefore gets the same data source that the presenter fills.
 */
package com.nordanex.thor.screens.settings.selection;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsSelectionController_MembersInjector implements MembersInjector<SettingsSelectionController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Provides the RecyclerDataSource. It is screen-scoped in SettingsSelectionModule, so it is the
   * same instance the presenter writes list items into.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsSelectionViewModel> viewModelProvider;

  private final Provider<SettingsSelectionPresenter> presenterProvider;

  /**
   * Stores the Providers without resolving them, so no dependency is built until injectMembers is
   * called.
   */
  public SettingsSelectionController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<SettingsSelectionPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor, taking the Providers in the same
   * order.
   */
  public static MembersInjector<SettingsSelectionController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<SettingsSelectionPresenter> presenterProvider) {
    return new SettingsSelectionController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsSelectionController instance) {
    // Superclass fields are assigned before the screen's own, so base controller state is set when
    // the list and presenter fields arrive.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The data source is fetched before the presenter, and the presenter's factory asks for it
    // again. Because the binding is screen-scoped, both calls return the same object.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The presenter is resolved last. Its own view model comes from a separate Provider, so the
    // controller and presenter share a view model only if that binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter assigns one package-visible field directly and can be used without a full
   * injectMembers pass.
   */
  public static void injectDataSource(SettingsSelectionController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(SettingsSelectionController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(SettingsSelectionController instance,
      SettingsSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(SettingsSelectionController instance,
      SettingsSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
