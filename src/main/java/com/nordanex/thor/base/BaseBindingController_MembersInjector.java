/*
 * Fills the four injected fields of a BaseBindingController from providers. The localisation
 * service field is inherited from BaseTranslationController and is set through that class's static
 * injector, while the lifecycle task set, context and view model are set by this class's static
 * methods. The type parameter only carries the controller's ViewBinding type through; injection
 * works the same way for every binding type.
 */
package com.nordanex.thor.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generic over the binding type so one injector works for any BaseBindingController subtype.
 */
public final class BaseBindingController_MembersInjector<ViewBindingType extends ViewBinding> implements MembersInjector<BaseBindingController<ViewBindingType>> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public BaseBindingController_MembersInjector(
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
   * The type parameter is inferred from where the result is used, and the providers are the same
   * for every binding type.
   */
  public static <ViewBindingType extends ViewBinding> MembersInjector<BaseBindingController<ViewBindingType>> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new BaseBindingController_MembersInjector<ViewBindingType>(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(BaseBindingController<ViewBindingType> instance) {
    // The inherited field is set first through the base class's setter, so this injector does not
    // repeat that assignment.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    injectContext(instance, contextProvider.get());
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  /**
   * The set is assigned as given, with no copy or filtering.
   */
  public static <ViewBindingType extends ViewBinding> void injectScreenLifecycleTasks(
      BaseBindingController<ViewBindingType> instance, Set<ScreenLifecycleTask> screenLifecycleTasks) {
    instance.screenLifecycleTasks = screenLifecycleTasks;
  }

  /**
   * The context comes from whatever binding supplies Context in the active component.
   */
  public static <ViewBindingType extends ViewBinding> void injectContext(
      BaseBindingController<ViewBindingType> instance, Context context) {
    instance.context = context;
  }

  public static <ViewBindingType extends ViewBinding> void injectActivityViewModel(
      BaseBindingController<ViewBindingType> instance, ActivityViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }
}
