/*
 * Fills the injectable fields of a WebViewController from six providers held since construction.
 * injectMembers sets the inherited localisation service, lifecycle tasks, context and activity
 * view model through the base-class injectors first. It then sets the controller's own screen
 * navigator and private repository. Each provider is asked once per injection, and the static
 * per-field methods let other code set those two fields without providers.
 */
package com.nordanex.thor.screens.web;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WebViewController_MembersInjector implements MembersInjector<WebViewController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Gives the controller the private repository itself, with no presenter in between as the
   * vehicle edit screen has.
   */
  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  public WebViewController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Returns a new injector on every call; no instance is shared between callers.
   */
  public static MembersInjector<WebViewController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new WebViewController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, privateRepositoryProvider);
  }

  /**
   * Base-class fields go first and the controller's own fields last. If a provider throws, fields
   * already assigned keep their new values and the remaining ones are left as they were.
   */
  @Override
  public void injectMembers(WebViewController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so screenNavigator must not be private in WebViewController; the
   * given value, null included, is stored unchanged.
   */
  public static void injectScreenNavigator(WebViewController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Same direct assignment for privateRepository, which therefore also needs package visibility.
   */
  public static void injectPrivateRepository(WebViewController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }
}
