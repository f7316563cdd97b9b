/*
 * Sets the injectable fields of an OnboardingController from eight Dagger providers. Construction
 * only stores the providers, and injectMembers resolves each of them once per call. It first
 * passes four shared values to the static helpers of the base-controller injectors, then writes
 * the presenter, view model, data source and flag through this class's own static setters. Code
 * that already holds these values can call the same setters directly. The flag comes in through a
 * Boolean provider but is stored as a primitive.
 */
package com.nordanex.thor.screens.onboarding;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class OnboardingController_MembersInjector implements MembersInjector<OnboardingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Supplies the flag as a Boolean, and it is unboxed when passed to injectIsShownAsOnboarding, so
   * a null from this provider would throw a NullPointerException.
   */
  private final Provider<Boolean> isShownAsOnboardingProvider;

  public OnboardingController_MembersInjector(Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<OnboardingPresenter> presenterProvider, Provider<OnboardingViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<Boolean> isShownAsOnboardingProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.isShownAsOnboardingProvider = isShownAsOnboardingProvider;
  }

  public static MembersInjector<OnboardingController> create(
      Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<OnboardingPresenter> presenterProvider, Provider<OnboardingViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<Boolean> isShownAsOnboardingProvider) {
    return new OnboardingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, dataSourceProvider, isShownAsOnboardingProvider);
  }

  /**
   * The order is fixed: base-class fields first, then the presenter, view model, data source and
   * flag. If a provider throws, the fields before it stay set and the rest keep their earlier
   * values.
   */
  @Override
  public void injectMembers(OnboardingController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The presenter, view model and data source each come from their own provider. Whether the
    // controller and the presenter end up sharing one data source or view model instance depends
    // on how those bindings are scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectIsShownAsOnboarding(instance, isShownAsOnboardingProvider.get());
  }

  public static void injectPresenter(OnboardingController instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(OnboardingController instance, OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(OnboardingController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Takes a primitive, so the stored flag has only two states, and a caller passing a Boolean has
   * it unboxed.
   */
  public static void injectIsShownAsOnboarding(OnboardingController instance,
      boolean isShownAsOnboarding) {
    instance.isShownAsOnboarding = isShownAsOnboarding;
  }
}
