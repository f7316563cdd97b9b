/*
 * Supplies StopChargingPresenter with the session id, context, disposable manager, private
 * repository and view model, resolved on each get() in constructor order. The session id provider
 * serves the Long that StopChargingComponent's builder bound from the controller's arguments.
 * Every presenter built from one component therefore gets the same id.
 */
package com.nordanex.thor.screens.charging.stop;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StopChargingPresenter on each get(); sharing comes from the binding's scope.
 */
public final class StopChargingPresenter_Factory implements Factory<StopChargingPresenter> {
  /**
   * Serves the boxed Long from bindSessionId, fixed per component and read each time a presenter
   * is built.
   */
  private final Provider<Long> sessionIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * The presenter and the controller see one view model only when this binding is scoped.
   */
  private final Provider<StopChargingViewModel> viewModelProvider;

  public StopChargingPresenter_Factory(
      Provider<Long> sessionIdProvider,
      Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<StopChargingViewModel> viewModelProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StopChargingPresenter get() {
    // Every provider is asked again here, so an unscoped dependency is new for each presenter.
    return new StopChargingPresenter(sessionIdProvider.get(), contextProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get());
  }

  public static StopChargingPresenter_Factory create(
      Provider<Long> sessionIdProvider,
      Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<StopChargingViewModel> viewModelProvider) {
    return new StopChargingPresenter_Factory(sessionIdProvider, contextProvider, disposableManagerProvider, privateRepositoryProvider, viewModelProvider);
  }
}
