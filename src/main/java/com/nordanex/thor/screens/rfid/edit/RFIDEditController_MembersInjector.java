/*
 * Fills the injectable fields of an RFIDEditController from seven providers captured when the
 * injector is built. injectMembers first sets the four base-controller members (localisation
 * service, lifecycle tasks, context and activity view model) through the base classes' injectors.
 * It then assigns the presenter, view model and navigator directly to the controller's non-private
 * fields. Each provider is resolved once per injectMembers call.
 */
package com.nordanex.thor.screens.rfid.edit;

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

public final class RFIDEditController_MembersInjector implements MembersInjector<RFIDEditController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDEditPresenter> presenterProvider;

  private final Provider<RFIDEditViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without resolving them, so nothing is created until injectMembers runs.
   */
  public RFIDEditController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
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
   * Static equivalent of the constructor with the same seven providers in the same order. Each
   * parameter's type is distinct, so a swapped argument fails to compile instead of misassigning a
   * field.
   */
  public static MembersInjector<RFIDEditController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new RFIDEditController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  /**
   * Calling this again on the same controller overwrites every field with newly resolved values.
   */
  @Override
  public void injectMembers(RFIDEditController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The presenter is resolved before the view model. The presenter's own view model and the one
    // assigned here are the same object only if RFIDEditViewModel is scoped in the component.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so it can be used to set one
   * field on its own.
   */
  public static void injectPresenter(RFIDEditController instance, RFIDEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RFIDEditController instance, RFIDEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDEditController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
