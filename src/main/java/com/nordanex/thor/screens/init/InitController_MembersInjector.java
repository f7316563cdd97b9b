/*
 * Fills an InitController from seven providers held since construction. injectMembers first passes
 * the four values that the other controller injectors here also set to the static methods of the
 * base injectors. It then writes the initializer, screen navigator and bootstrap preferences
 * straight into the controller's fields. The three public static inject methods let a caller set
 * any one of those three fields without building the whole injector.
 */
package com.nordanex.thor.screens.init;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class InitController_MembersInjector implements MembersInjector<InitController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  public InitController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.initializerProvider = initializerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  /**
   * Stores the providers only; nothing is requested from them until injectMembers.
   */
  public static MembersInjector<InitController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new InitController_MembersInjector(
        localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, initializerProvider, screenNavigatorProvider, bootstrapPreferencesProvider);
  }

  @Override
  public void injectMembers(InitController instance) {
    // Every provider's get is called exactly once per injection, in this order. An exception stops
    // the sequence partway, and the values already written stay on the instance.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own three fields come after the four values set through the other
    // injectors, so a failure here leaves those four already in place.
    injectInitializer(instance, initializerProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectBootstrapPreferences(instance, bootstrapPreferencesProvider.get());
  }

  /**
   * A plain field write with no null check; it compiles only while the initializer field is not
   * private, and the same holds for the two setters below.
   */
  public static void injectInitializer(InitController instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectScreenNavigator(InitController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Unlike the two setters above, this one is not reached by any name change on the controller
   * side: it relies on bootstrapPreferences being visible from this package.
   */
  public static void injectBootstrapPreferences(InitController instance,
      BootstrapPreferences bootstrapPreferences) {
    instance.bootstrapPreferences = bootstrapPreferences;
  }
}
