/*
 * Fills the injected members of an ImageViewerController. The four providers are stored at
 * construction, and each injectMembers call asks every one of them for a value. Each value goes to
 * a static inject method of BaseTranslationController_MembersInjector or
 * BaseBindingController_MembersInjector, so the writes themselves happen there.
 */
package com.nordanex.thor.screens.image;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ImageViewerController_MembersInjector implements MembersInjector<ImageViewerController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public ImageViewerController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Does the same as the constructor and calls no provider, so no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ImageViewerController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new ImageViewerController_MembersInjector(
        localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(ImageViewerController instance) {
    // The localisation service is set first, then the lifecycle task set, context and activity
    // view model. Each get runs once per call, so if one provider throws, the values before it are
    // already set and the later ones are not.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
  }
}
