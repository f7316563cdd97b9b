/*
 * Fills the injectable fields of a SettingsPrivacyPolicyController from seven Providers held by
 * the injector. injectMembers first sets the fields declared on the base controller classes
 * (localisation service, lifecycle task set, context, activity view model) through their own
 * injectors, then sets this screen's presenter, view model and navigator through the static
 * methods below. Each Provider is queried once per injectMembers call, so whether two controllers
 * share an object depends on how that binding is scoped, not on this class.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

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

public final class SettingsPrivacyPolicyController_MembersInjector implements MembersInjector<SettingsPrivacyPolicyController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<SettingsPrivacyPolicyPresenter> presenterProvider;

  private final Provider<SettingsPrivacyPolicyViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs, so the injector
   * can exist before any of the bound objects can be built.
   */
  public SettingsPrivacyPolicyController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SettingsPrivacyPolicyPresenter> presenterProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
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
   * Static entry point that does the same as the constructor, taking the Providers in the same
   * order.
   */
  public static MembersInjector<SettingsPrivacyPolicyController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SettingsPrivacyPolicyPresenter> presenterProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SettingsPrivacyPolicyController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsPrivacyPolicyController instance) {
    // Base-class fields are assigned before the screen's own fields, so superclass state is
    // already in place when the presenter, view model and navigator are set.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The presenter is resolved before the view model and from a separate Provider. The controller
    // holds the same view model as the presenter only if that binding is scoped. Otherwise the
    // presenter and the controller each get their own instance.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly and can be called on its own
   * without a full injectMembers pass.
   */
  public static void injectPresenter(SettingsPrivacyPolicyController instance,
      SettingsPrivacyPolicyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(SettingsPrivacyPolicyController instance,
      SettingsPrivacyPolicyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(SettingsPrivacyPolicyController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
