/*
 * Fills a HomeController's injected fields from ten providers it holds from construction.
 * injectMembers first sets the fields that the translation and binding base controllers declare,
 * then the home screen's own fields. It calls each provider once per injection, except for the
 * page factory, whose Provider itself is stored. The static inject methods write the fields
 * directly, so those fields on HomeController must stay non-private and assignable, and renaming
 * one means changing its matching method too.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Keeps the providers as given with no null checks, so a null provider fails only when
   * injectMembers calls it.
   */
  public HomeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.settingsProvider = settingsProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns a fresh injector on each call and caches nothing; the argument order matches the
   * constructor.
   */
  public static MembersInjector<HomeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new HomeController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, homePresenterProvider, settingsProvider, locationsViewModelProvider, homeViewModelProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeController instance) {
    // Inherited fields are assigned before the subclass's own, and HomeController must be a
    // subtype of both base controllers for these calls to accept it.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    // The set contains HomeUiManager and BannerUiManager, which HomeScreenModule contributes,
    // along with any other ScreenLifecycleTask bound into the graph.
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The Provider is stored rather than a PageFactory, so no factory is built during injection;
    // the page factory binding takes this same HomeController as its listener and is resolved only
    // when the controller calls get on it.
    injectPageFactory(instance, pageFactoryProvider);
    // HomePresenter_Factory builds a new presenter on every get, so this instance is shared only
    // if the binding is scoped.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectSettings(instance, settingsProvider.get());
    // LocationsViewModel and HomeViewModel also go into HomePresenter, and the two receive one
    // shared instance only when those bindings are scoped.
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Stores the provider, not a built factory, so the field on HomeController must be typed
   * Provider<PageFactory>.
   */
  public static void injectPageFactory(HomeController instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectHomePresenter(HomeController instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectSettings(HomeController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectLocationsViewModel(HomeController instance,
      LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  public static void injectHomeViewModel(HomeController instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectAuthRepository(HomeController instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
