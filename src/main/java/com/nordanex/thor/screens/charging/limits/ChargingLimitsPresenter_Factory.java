/*
 * Builds ChargingLimitsPresenter instances from six providers. One of them supplies the
 * LimitsInitObject that the limits subcomponent's builder binds from the controller's arguments.
 * Each get() call queries all six providers and passes the results to the presenter's constructor
 * in that constructor's parameter order. Only the providers are kept between calls.
 */
package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingLimitsPresenter_Factory implements Factory<ChargingLimitsPresenter> {
  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  /**
   * Yields the object the builder bound for this screen, so every presenter built in the same
   * component sees the same init object.
   */
  private final Provider<ChargingLimitsPresenter.LimitsInitObject> initObjProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Stores the providers without resolving them.
   */
  public ChargingLimitsPresenter_Factory(
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<ChargingLimitsPresenter.LimitsInitObject> initObjProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.initObjProvider = initObjProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Builds a new presenter on every call. Arguments are evaluated left to right, so a provider
   * that throws stops the calls to later ones.
   */
  @Override
  public ChargingLimitsPresenter get() {
    return new ChargingLimitsPresenter(viewModelProvider.get(), initObjProvider.get(), screenNavigatorProvider.get(), instanceDataRepoProvider.get(), privateRepoProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static ChargingLimitsPresenter_Factory create(
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<ChargingLimitsPresenter.LimitsInitObject> initObjProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ChargingLimitsPresenter_Factory(viewModelProvider, initObjProvider, screenNavigatorProvider, instanceDataRepoProvider, privateRepoProvider, disposableManagerProvider);
  }
}
