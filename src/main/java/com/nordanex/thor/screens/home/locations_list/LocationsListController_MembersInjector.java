/*
 * Fills the fields of an already constructed LocationsListController from eight providers that are
 * read only when injectMembers runs. Base-class fields come first, set through the translation and
 * binding base controllers' static injectors; the list data source, the shared LocationsViewModel
 * from the home package, the presenter and the navigator follow, through the static setters below.
 * Each call reads every provider again, so sharing across calls depends on the bindings' scopes.
 * Null values are stored as given, with no check.
 */
package com.nordanex.thor.screens.home.locations_list;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LocationsListController_MembersInjector implements MembersInjector<LocationsListController> {
  /**
   * Providers are held unresolved so that nothing is built until injection time.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocationsViewModel> viewModelProvider;

  private final Provider<LocationsListPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers; construction cannot fail on an unavailable dependency.
   */
  public LocationsListController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocationsViewModel> viewModelProvider,
      Provider<LocationsListPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static entry point matching the constructor's parameter order exactly.
   */
  public static MembersInjector<LocationsListController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocationsViewModel> viewModelProvider,
      Provider<LocationsListPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LocationsListController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(LocationsListController instance) {
    // Superclass state first, translation base before binding base, so the base controllers are
    // set up before this screen's fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // LocationsScreenListModule scopes the data source to the screen, and LocationsListPresenter
    // takes one too, so the controller and the presenter work on the same list within a component.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Resolving the presenter can trigger building the renderer map and the data source it depends
    // on.
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the controller's field must stay non-private and in this
   * package.
   */
  public static void injectDataSource(LocationsListController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(LocationsListController instance,
      LocationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(LocationsListController instance,
      LocationsListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as the other setters; it is the last field set.
   */
  public static void injectScreenNavigator(LocationsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
