/*
 * Fills the injected fields of a PasswordChangeController from six Dagger providers. The
 * constructor or create only stores the providers. injectMembers then resolves one value from each
 * and assigns it. The inherited fields go through the base classes' own injectors, and the
 * controller's presenter and screenNavigator are set last. The static inject methods write those
 * two fields directly, so the fields must stay visible to this package.
 */
package com.nordanex.thor.screens.password_change;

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

public final class PasswordChangeController_MembersInjector
    implements MembersInjector<PasswordChangeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PasswordChangePresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The providers are kept rather than resolved, so no dependency is created until injectMembers
   * runs.
   */
  public PasswordChangeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordChangePresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<PasswordChangeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordChangePresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PasswordChangeController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        presenterProvider,
        screenNavigatorProvider);
  }

  /**
   * Base-class fields are set first, the translation layer and then the binding layer, and the
   * subclass's own fields come after. Each provider's get() runs once per call. Calling
   * injectMembers again overwrites every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(PasswordChangeController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(
        instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
        instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(
        instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever presenterProvider yields, null included,
   * becomes the controller's presenter. It is public and static so that injectors of subclasses
   * can reuse it.
   */
  public static void injectPresenter(
      PasswordChangeController instance, PasswordChangePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter. The write compiles from this class only because
   * screenNavigator is not private.
   */
  public static void injectScreenNavigator(
      PasswordChangeController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
