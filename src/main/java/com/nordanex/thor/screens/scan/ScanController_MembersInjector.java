/*
 * Fills the injectable fields of a ScanController. The base controller fields come first, in the
 * order localisation service, lifecycle tasks, context and activity view model. Then come the view
 * model, navigator and scan type. Every provider is queried exactly once per injectMembers call,
 * and the static setters write the controller's fields directly.
 */
package com.nordanex.thor.screens.scan;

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

/**
 * Injects the base screen members, then the scanner page members.
 */
public final class ScanController_MembersInjector implements MembersInjector<ScanController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Resolved once per injection; the controller keeps the instance it receives.
   */
  private final Provider<ScanViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the ScanType the controller uses in onViewBound to pick its instruction text.
   */
  private final Provider<ScanType> scanTypeProvider;

  public ScanController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanType> scanTypeProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  /**
   * Returns only the MembersInjector interface; the static setters below remain callable on the
   * class.
   */
  public static MembersInjector<ScanController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanType> scanTypeProvider) {
    return new ScanController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, scanTypeProvider);
  }

  @Override
  public void injectMembers(ScanController instance) {
    // Base fields go first; nothing here reads a field back, so the order only decides which
    // provider is queried first.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectScanType(instance, scanTypeProvider.get());
  }

  /**
   * Assigns the lateinit field directly, so it must stay non-private for this package to reach it.
   */
  public static void injectViewModel(ScanController instance, ScanViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other setters, usable alone to set one field without running injectMembers.
   */
  public static void injectScreenNavigator(ScanController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * scanType must be set before the view is bound, since onViewBound reads it and reading a
   * lateinit before assignment throws.
   */
  public static void injectScanType(ScanController instance, ScanType scanType) {
    instance.scanType = scanType;
  }
}
