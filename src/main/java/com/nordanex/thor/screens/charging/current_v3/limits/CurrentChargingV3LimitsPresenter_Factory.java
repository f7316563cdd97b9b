/*
 * Dagger factory that builds CurrentChargingV3LimitsPresenter from the instance data repository,
 * the DuskyPrivateRepository, the limits view model and a DisposableManager. It stores only
 * providers. Its view model provider has the same type the controller's members injector uses, so
 * controller and presenter share one view model only when that binding is scoped.
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CurrentChargingV3LimitsPresenter on each get(); sharing comes from the binding's
 * scope.
 */
public final class CurrentChargingV3LimitsPresenter_Factory implements Factory<CurrentChargingV3LimitsPresenter> {
  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public CurrentChargingV3LimitsPresenter_Factory(
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public CurrentChargingV3LimitsPresenter get() {
    // All four providers are resolved in constructor order on each call and nothing is cached, so
    // repeated get() calls create separate presenters.
    return new CurrentChargingV3LimitsPresenter(instanceDataRepoProvider.get(), privateRepoProvider.get(), viewModelProvider.get(), disposableManagerProvider.get());
  }

  public static CurrentChargingV3LimitsPresenter_Factory create(
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingV3LimitsPresenter_Factory(instanceDataRepoProvider, privateRepoProvider, viewModelProvider, disposableManagerProvider);
  }
}
