/*
 * Fills the injectable fields of a TermsAndConditionsController from seven providers kept since
 * construction. injectMembers first sets the fields inherited from the translation and binding
 * base controllers through those classes' own injectors. It then sets presenter, viewModel and
 * screenNavigator through the static helpers at the bottom. Each provider is asked once per
 * injectMembers call, so whether two injections share an object depends on that provider's
 * scoping, not on this class.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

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

public final class TermsAndConditionsController_MembersInjector implements MembersInjector<TermsAndConditionsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<TermsAndConditionsPresenter> presenterProvider;

  private final Provider<TermsAndConditionsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector asks nothing of the graph.
   */
  public TermsAndConditionsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<TermsAndConditionsPresenter> presenterProvider,
      Provider<TermsAndConditionsViewModel> viewModelProvider,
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
   * Static entry point for the component, equivalent to the constructor with the same argument
   * order.
   */
  public static MembersInjector<TermsAndConditionsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<TermsAndConditionsPresenter> presenterProvider,
      Provider<TermsAndConditionsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TermsAndConditionsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        presenterProvider,
        viewModelProvider,
        screenNavigatorProvider);
  }

  /**
   * Fields are written from the outermost base class down: localisation service, then lifecycle
   * task set, context and activity view model, then this controller's own three; if a provider
   * throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(TermsAndConditionsController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // These fields are assigned directly, so they must stay visible from this package for the
    // helpers below to compile.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Static, so a presenter can be set without building an injector; the two helpers below work the
   * same way, and each call overwrites any earlier value.
   */
  public static void injectPresenter(TermsAndConditionsController instance,
      TermsAndConditionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TermsAndConditionsController instance,
      TermsAndConditionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(TermsAndConditionsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
