/*
 * Fills a RegistrationSelectionController's injectable fields from seven providers. injectMembers
 * first sets the four fields inherited from the translation and binding base controllers through
 * their injectors, then the navigator, presenter and view model through this class's static inject
 * methods. Those static methods assign the fields directly, so the fields are not private, and
 * each one can be set alone.
 */
package com.nordanex.thor.screens.registration.selection_screen;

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

public final class RegistrationSelectionController_MembersInjector implements MembersInjector<RegistrationSelectionController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Unlike the registration injector, this one injects the navigator before the presenter and view
   * model.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RegistrationSelectionPresenter> presenterProvider;

  private final Provider<RegistrationSelectionViewModel> viewModelProvider;

  /**
   * Only stores providers; resolution waits for injectMembers.
   */
  public RegistrationSelectionController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Takes the providers in the constructor's order and returns a new injector behind the
   * MembersInjector interface.
   */
  public static MembersInjector<RegistrationSelectionController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    return new RegistrationSelectionController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationSelectionController instance) {
    // Base-class members are set first, so the controller's inherited state is in place before its
    // own fields. A provider that throws stops the sequence and leaves the remaining fields unset.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each get is called during injection, so whether the object is fresh or shared depends on the
    // binding's scope, not on this class.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field writes with no null check; the given value is stored as is.
   */
  public static void injectScreenNavigator(RegistrationSelectionController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RegistrationSelectionController instance,
      RegistrationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationSelectionController instance,
      RegistrationSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
