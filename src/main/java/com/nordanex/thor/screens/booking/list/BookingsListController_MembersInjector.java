/*
 * Fills a BookingsListController's fields after it is constructed, using eight providers.
 * injectMembers first sets the four members declared on the base translation and binding
 * controllers, through those classes' own injectors. It then sets the controller's data source,
 * view model, presenter and navigator through this class's static setters. Each provider is
 * resolved once per injectMembers call, and the static setters can be called on their own, as the
 * base-class setters are here.
 */
package com.nordanex.thor.screens.booking.list;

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

public final class BookingsListController_MembersInjector implements MembersInjector<BookingsListController> {
  /**
   * Providers are stored rather than values, so every injectMembers call resolves them again
   * instead of reusing objects from an earlier injection.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<BookingsListViewModel> viewModelProvider;

  private final Provider<BookingsListPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BookingsListController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<BookingsListPresenter> presenterProvider,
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

  public static MembersInjector<BookingsListController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<BookingsListPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BookingsListController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingsListController instance) {
    // Base-class members are written first through their own injectors, then the subclass members
    // below; the instance must already be constructed, and any value a provider returns, null
    // included, is stored without a check.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The data source comes from its own get() call, but BookingsListScreenModule provides it
    // @ScreenScope. The controller and the presenter built by BookingsListPresenter_Factory
    // therefore receive the same RecyclerDataSource within one screen component.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Whether this presenter is the one a BookingRenderer later gets through its Provider depends
    // on the presenter binding's scope; the two calls are separate.
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the field must stay visible to this package; making
   * it private breaks these setters.
   */
  public static void injectDataSource(BookingsListController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(BookingsListController instance,
      BookingsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(BookingsListController instance,
      BookingsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(BookingsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
