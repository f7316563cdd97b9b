/*
 * Fills every injectable field of a VehicleBrandsController after it has been constructed. Seven
 * providers are captured once, either through the constructor or through create(). Each call to
 * injectMembers then pulls a fresh value from each provider. Fields declared in the base
 * controller classes are set first, through their own injectors, and the screen's own fields come
 * after them. The static inject methods assign the fields directly, so VehicleBrandsController
 * must keep navigator, presenter and vehicleBrandsDataSource visible within this package.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class VehicleBrandsController_MembersInjector implements MembersInjector<VehicleBrandsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<VehicleBrandsPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider;

  /**
   * The parameter order must match the order used in create() and in the injector's callers. All
   * seven providers have the same Provider type shape, so a swapped argument could go unnoticed
   * until runtime.
   */
  public VehicleBrandsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<VehicleBrandsPresenter> presenterProvider,
      Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.vehicleBrandsDataSourceProvider = vehicleBrandsDataSourceProvider;
  }

  /**
   * Returns a new injector every time. The providers are only stored here and are not read until
   * injectMembers runs.
   */
  public static MembersInjector<VehicleBrandsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<VehicleBrandsPresenter> presenterProvider,
      Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
    return new VehicleBrandsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, navigatorProvider, presenterProvider, vehicleBrandsDataSourceProvider);
  }

  /**
   * Calls get() on every provider for every instance. Unscoped bindings therefore yield new
   * objects for each injected controller, while scoped ones return the component's shared
   * instance.
   */
  @Override
  public void injectMembers(VehicleBrandsController instance) {
    // The base-class injectors run first, so the inherited localisation, lifecycle, context and
    // activity fields are all set before the screen-specific fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // Injects the same presenter type that VehicleBrandRenderer reaches through its provider.
    injectPresenter(instance, presenterProvider.get());
    // provideRecyclerDataSource is screen-scoped, so within one component this is the same
    // instance that was built from the renderer map.
    injectVehicleBrandsDataSource(instance, vehicleBrandsDataSourceProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null navigator is stored as-is.
   */
  public static void injectNavigator(VehicleBrandsController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(VehicleBrandsController instance,
      VehicleBrandsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVehicleBrandsDataSource(VehicleBrandsController instance,
      RecyclerDataSource vehicleBrandsDataSource) {
    instance.vehicleBrandsDataSource = vehicleBrandsDataSource;
  }
}
