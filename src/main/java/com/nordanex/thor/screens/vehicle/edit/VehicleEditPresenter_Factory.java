/*
 * Builds a VehicleEditPresenter from two Long identifiers and six collaborators, each held as a
 * provider. Nothing is cached: every get() calls all eight providers in the order of the
 * presenter's constructor arguments and returns a new presenter. Whether a screen shares one
 * presenter therefore depends on how this factory is bound. The constructor and create are
 * interchangeable ways to obtain the factory.
 */
package com.nordanex.thor.screens.vehicle.edit;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEditPresenter_Factory implements Factory<VehicleEditPresenter> {
  /**
   * The vehicle model id and user vehicle id both arrive as Long providers. Their order in the
   * constructor call must match the presenter's parameter order, because swapping two providers of
   * the same type would still compile.
   */
  private final Provider<Long> vehicleModelIdProvider;

  private final Provider<Long> userVehicleIdProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<VehicleEditViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public VehicleEditPresenter_Factory(Provider<Long> vehicleModelIdProvider,
      Provider<Long> userVehicleIdProvider, Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.vehicleModelIdProvider = vehicleModelIdProvider;
    this.userVehicleIdProvider = userVehicleIdProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Calls each provider once per get(). Two get() calls therefore produce two presenters, whose
   * dependencies are shared or distinct according to each provider's own binding.
   */
  @Override
  public VehicleEditPresenter get() {
    return new VehicleEditPresenter(vehicleModelIdProvider.get(), userVehicleIdProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), publicRepositoryProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static counterpart to the constructor that returns a new factory on each call.
   */
  public static VehicleEditPresenter_Factory create(Provider<Long> vehicleModelIdProvider,
      Provider<Long> userVehicleIdProvider, Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new VehicleEditPresenter_Factory(vehicleModelIdProvider, userVehicleIdProvider, disposableManagerProvider, privateRepositoryProvider, publicRepositoryProvider, screenNavigatorProvider, viewModelProvider, activityViewModelProvider);
  }
}
