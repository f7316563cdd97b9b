/*
 * Fills a MessageController's injectable fields from Dagger providers, one provider per field. The
 * constructor and the static create method only store the five providers, and nothing is resolved
 * until injectMembers runs. Each run calls get on every provider once. Four of the values go to
 * the static helpers of the base-controller injectors, and only the navigator is written here,
 * through injectScreenNavigator, which other code can also call with a navigator it already holds.
 */
package com.nordanex.thor.screens.message;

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

public final class MessageController_MembersInjector implements MembersInjector<MessageController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public MessageController_MembersInjector(Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<MessageController> create(
      Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
    return new MessageController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider);
  }

  /**
   * Providers are resolved in the order listed, so the base-class fields are always written before
   * the navigator. If a provider throws, the fields before it stay set and the later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(MessageController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because screenNavigator is not private and
   * this class shares its package. A null argument is stored as null.
   */
  public static void injectScreenNavigator(MessageController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
