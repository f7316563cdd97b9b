/*
 * Fills the injected fields of a PasswordResetController from seven Dagger providers. The
 * providers are held from construction. injectMembers resolves each once, assigns the base-class
 * fields through the translation and binding controllers' injectors, and then sets the
 * controller's own presenter, viewModel and screenNavigator. Unlike the password-change injector,
 * this one also supplies a PasswordResetViewModel.
 */
package com.nordanex.thor.screens.password_reset;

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

public final class PasswordResetController_MembersInjector
    implements MembersInjector<PasswordResetController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PasswordResetPresenter> presenterProvider;

  private final Provider<PasswordResetViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Nothing is resolved here. The providers are only asked for values when injectMembers runs.
   */
  public PasswordResetController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static counterpart of the constructor with an identical parameter order.
   */
  public static MembersInjector<PasswordResetController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PasswordResetController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        presenterProvider,
        viewModelProvider,
        screenNavigatorProvider);
  }

  /**
   * Inherited fields are set first and the controller's own fields after. The controller's
   * viewModel and any view model its presenter receives come from separate provider calls. They
   * are the same object only if the PasswordResetViewModel binding is scoped.
   */
  @Override
  public void injectMembers(PasswordResetController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(
        instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
        instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(
        instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectPresenter(
      PasswordResetController instance, PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment with no check. The field must not be private for this package-level write to
   * compile.
   */
  public static void injectViewModel(
      PasswordResetController instance, PasswordResetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct write as the other inject methods, so screenNavigator also has to stay visible to
   * this package.
   */
  public static void injectScreenNavigator(
      PasswordResetController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
