/*
 * Fills the support welcome controller's injected fields. injectMembers takes one value from each
 * provider on every call. It writes the base members first, the localisation service and then the
 * lifecycle tasks, context and activity view model, and after them the screen's view model and
 * presenter. The static inject methods each write one field and can be called on their own.
 */
package com.nordanex.thor.screens.support.welcome;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the base screen members, then the support welcome members.
 */
public final class SupportWelcomeController_MembersInjector implements MembersInjector<SupportWelcomeController> {
  /**
   * Feeds the field declared on the translation base controller.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<SupportWelcomeViewModel> viewmodelProvider;

  /**
   * Yields the presenter, whose construction starts the instance data request.
   */
  private final Provider<SupportWelcomePresenter> presenterProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public SupportWelcomeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SupportWelcomeViewModel> viewmodelProvider,
      Provider<SupportWelcomePresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on each call, with the providers in constructor order.
   */
  public static MembersInjector<SupportWelcomeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SupportWelcomeViewModel> viewmodelProvider,
      Provider<SupportWelcomePresenter> presenterProvider) {
    return new SupportWelcomeController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewmodelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SupportWelcomeController instance) {
    // Base members come first so that the base fields are set before the screen's own; each get()
    // builds a new object unless its binding is scoped.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewmodel(instance, viewmodelProvider.get());
    // Getting the presenter here builds it if needed, and with it the instance data request
    // starts.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the lateinit field directly, so the field must stay visible to this package.
   */
  public static void injectViewmodel(SupportWelcomeController instance, SupportWelcomeViewModel viewmodel) {
    instance.viewmodel = viewmodel;
  }

  public static void injectPresenter(SupportWelcomeController instance, SupportWelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
