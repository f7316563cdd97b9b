/*
 * Fills the injectable fields of an RFIDActivateController from eight providers that are captured
 * when the injector is built. injectMembers first sets the four members declared on the base
 * controller classes, using those classes' own injectors. It then assigns the screen's view model,
 * navigator, presenter and instance data repository directly to the controller's non-private
 * fields. Each provider is asked for a value once per injectMembers call, so whether the
 * controller shares an instance with other consumers depends on how each type is scoped in the
 * component.
 */
package com.nordanex.thor.screens.rfid.activate;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RFIDActivateController_MembersInjector implements MembersInjector<RFIDActivateController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDActivateViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RFIDActivatePresenter> presenterProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public RFIDActivateController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor with the same eight providers in the same order. Each
   * parameter has a distinct provider type, so passing them in a different order would not
   * compile.
   */
  public static MembersInjector<RFIDActivateController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new RFIDActivateController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, presenterProvider, instanceDataRepositoryProvider);
  }

  /**
   * The controller must already be constructed. Every field is overwritten on each call, so
   * injecting the same controller twice replaces all eight references with fresh provider results.
   */
  @Override
  public void injectMembers(RFIDActivateController instance) {
    // The base-class fields are filled before the screen-specific ones.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // This view model comes from its own get() call, separate from the one the presenter factory
    // makes. The controller and its presenter hold the same view model object only if
    // RFIDActivateViewModel is scoped in the component.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Each static setter is a bare field assignment with no null check, so it can be used to inject
   * a single field, and passing null leaves that field null.
   */
  public static void injectViewModel(RFIDActivateController instance, RFIDActivateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDActivateController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RFIDActivateController instance, RFIDActivatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInstanceDataRepository(RFIDActivateController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
