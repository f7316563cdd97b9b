/*
 * Fills the dependency fields of an already constructed FavouriteController from eight providers
 * that are stored at construction and read only when injectMembers runs. The four base-class
 * fields are set first, through the translation and binding base controllers' own static
 * injectors, and the four fields of this screen follow, through the static methods at the end of
 * the class. Every call to injectMembers reads every provider again, so whether two controllers
 * share an object depends only on how each provider is bound. Nothing here checks for null; a
 * provider that yields null leaves that field null.
 */
package com.nordanex.thor.screens.home.favourite;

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

public final class FavouriteController_MembersInjector implements MembersInjector<FavouriteController> {
  /**
   * Stored unresolved, so no dependency is created until injectMembers asks for it.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<FavouriteViewModel> viewModelProvider;

  private final Provider<FavouritePresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only keeps the providers; no get() happens here, so building the injector cannot fail on a
   * missing dependency.
   */
  public FavouriteController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider,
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
   * Static entry point with the same parameter order as the constructor; passing two same-typed
   * providers in swapped order would not be caught at compile time.
   */
  public static MembersInjector<FavouriteController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new FavouriteController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(FavouriteController instance) {
    // Superclass fields go in first, translation base then binding base, so the base classes'
    // state is complete before the screen's own fields are assigned.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The data source is bound under @ScreenScope in FavouriteScreenModule, and FavouritePresenter
    // takes a RecyclerDataSource too, so within one screen component the controller and the
    // presenter read the same list.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Asking for the presenter may build it, and with it the renderer map and the data source it
    // depends on.
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so the controller field must stay non-private and in this package;
   * making it private breaks this line.
   */
  public static void injectDataSource(FavouriteController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(FavouriteController instance, FavouriteViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(FavouriteController instance, FavouritePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as the other setters; injectMembers calls it last, after the presenter
   * is in place.
   */
  public static void injectScreenNavigator(FavouriteController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
