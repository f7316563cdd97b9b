/*
 * Fills the add-ticket controller's injected fields. injectMembers takes one value from each
 * provider on every call and writes them in a fixed order: the translation base's localisation
 * service, then the binding base's lifecycle tasks, context and activity view model, then the
 * screen's own view model, presenter, navigator and initial ticket body. The static inject methods
 * each write one field and can be called on their own.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the new ticket members.
 */
public final class AddTicketController_MembersInjector implements MembersInjector<AddTicketController> {
  /**
   * Feeds the field declared on the translation base controller, not on the add-ticket controller.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<AddTicketViewModel> viewModelProvider;

  private final Provider<AddTicketPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Yields the body that the component builder bound from the controller arguments.
   */
  private final Provider<NavigateToAddTicketBody> initialTicketBodyProvider;

  /**
   * Only stores the providers; none is called until injectMembers, so each value is resolved as
   * late as possible.
   */
  public AddTicketController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.initialTicketBodyProvider = initialTicketBodyProvider;
  }

  /**
   * Builds a new injector on each call, with the providers in the same order as the constructor.
   */
  public static MembersInjector<AddTicketController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider) {
    return new AddTicketController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, initialTicketBodyProvider);
  }

  @Override
  public void injectMembers(AddTicketController instance) {
    // Base members come first so that the base controller's fields are set before the screen's
    // own; each get() builds a fresh object unless its binding is scoped.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The view model and the presenter are resolved separately, and the presenter factory resolves
    // its own view model as well.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectInitialTicketBody(instance, initialTicketBodyProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; making it private
   * would break injection.
   */
  public static void injectViewModel(AddTicketController instance, AddTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(AddTicketController instance, AddTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(AddTicketController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInitialTicketBody(AddTicketController instance, NavigateToAddTicketBody initialTicketBody) {
    instance.initialTicketBody = initialTicketBody;
  }
}
