/*
 * Fills the injected fields of an AddCardController from seven providers. injectMembers first sets
 * the fields declared on the base translation and binding controllers, then the screen's own view
 * model, presenter and navigator. Each of the screen's fields is set through a static helper that
 * writes the field directly. Other injection code can call these helpers to set a single field
 * without building this injector.
 */
package com.nordanex.thor.screens.payment.add_card;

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

public final class AddCardController_MembersInjector implements MembersInjector<AddCardController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<AddCardViewModel> viewModelProvider;

  private final Provider<AddCardPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only holds the providers; nothing is resolved until injectMembers runs.
   */
  public AddCardController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddCardViewModel> viewModelProvider,
      Provider<AddCardPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AddCardController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddCardViewModel> viewModelProvider,
      Provider<AddCardPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AddCardController_MembersInjector(localisationServiceProvider,
        screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider,
        presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(AddCardController instance) {
    // Every provider is asked again on each injectMembers call, so whether two controllers share
    // an instance depends on each provider's scope; base-class fields are set before the
    // controller's own fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The helpers below assign package-visible fields of AddCardController, so this class has to
    // stay in the same package.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Writes straight to the field, and a null view model is stored as is.
   */
  public static void injectViewModel(AddCardController instance, AddCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, assigns the field with no checks.
   */
  public static void injectPresenter(AddCardController instance, AddCardPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectViewModel, assigns the field with no checks.
   */
  public static void injectScreenNavigator(AddCardController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
