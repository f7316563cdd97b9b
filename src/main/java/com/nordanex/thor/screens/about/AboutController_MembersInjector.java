/*
 * Fills five fields of an AboutController after construction. Four of them sit in base classes and
 * are written through the static setters of the BaseTranslationController and
 * BaseBindingController injectors, so that base-class wiring is not repeated here. Only
 * screenNavigator uses this class's own setter. Each provider is read once per injectMembers call.
 */
package com.nordanex.thor.screens.about;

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

public final class AboutController_MembersInjector implements MembersInjector<AboutController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Yields the whole Set as one value, so the controller receives the collection rather than its
   * elements one by one.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public AboutController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<AboutController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // Returns a new injector on each call, since each injector holds its own providers.
    return new AboutController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(AboutController instance) {
    // Base-class fields are filled before this class's own field, so the inherited fields already
    // hold values by the time screenNavigator is set.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(AboutController instance,
      ScreenNavigator screenNavigator) {
    // Writes directly to a field visible from this package, so making that field private would
    // break this line.
    instance.screenNavigator = screenNavigator;
  }
}
