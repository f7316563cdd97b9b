/*
 * Fills LoginController's injected fields from seven providers. injectMembers first sets the
 * inherited fields through the base controllers' injectors (localisation service, lifecycle task
 * set, context and activity view model), then the controller's own view model, screen navigator
 * and presenter. Each value is taken from its provider at injection time, so calling injectMembers
 * again fetches from every provider again.
 */
package com.nordanex.thor.screens.login;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The set can include the LoginUiManager that LoginScreenModule binds into it.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector holding the providers; no provider is called until injectMembers.
   */
  public static MembersInjector<LoginController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    // Inherited fields are set before the controller's own: BaseTranslationController's field
    // first, then BaseBindingController's three.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own fields follow, through the static setters below.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, so they can be used when the
   * values are already in hand without a full injector.
   */
  public static void injectViewModel(LoginController instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(LoginController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(LoginController instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
