/*
 * Fills the injectable fields of a PlaceSearchController from eight providers. injectMembers first
 * hands the localisation service to the translation base-class setter. It then passes the
 * lifecycle tasks, context and activity view model to the binding base-class setters. Only after
 * that does it set the controller's own presenter, view model, data source and navigator through
 * the static setters below. Those setters write the fields directly, so the fields must stay
 * visible within this package and must not be final.
 */
package com.nordanex.thor.screens.search;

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

public final class PlaceSearchController_MembersInjector implements MembersInjector<PlaceSearchController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Provides the whole multibound set of ScreenLifecycleTask contributions; SearchScreenModule
   * adds SearchUiManager to it.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PlaceSearchPresenter> presenterProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched from them until injectMembers runs.
   */
  public PlaceSearchController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlaceSearchPresenter> presenterProvider,
      Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<PlaceSearchController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlaceSearchPresenter> presenterProvider,
      Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new PlaceSearchController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, dataSourceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PlaceSearchController instance) {
    // Inherited fields are filled before the controller's own. Each provider is asked once per
    // call, so a provider that returns new objects gives each controller its own instance.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    // Navigator is set last. This method reads no field back, so the order among the four own
    // fields does not change the result.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter assigns one field. A null instance throws NullPointerException, while a
   * null value is stored as is.
   */
  public static void injectPresenter(PlaceSearchController instance,
      PlaceSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PlaceSearchController instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(PlaceSearchController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectNavigator(PlaceSearchController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
