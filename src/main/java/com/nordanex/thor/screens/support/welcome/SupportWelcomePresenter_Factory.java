/*
 * Creates support welcome presenters from four providers; get() resolves each one anew and passes
 * them in constructor order: disposable manager, instance data repository, view model, context.
 */
package com.nordanex.thor.screens.support.welcome;

import android.content.Context;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SupportWelcomePresenter on each get(); sharing comes from the binding's scope.
 */
public final class SupportWelcomePresenter_Factory implements Factory<SupportWelcomePresenter> {
  /**
   * Supplies the manager that takes the presenter's instance data subscription.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<SupportWelcomeViewModel> viewModelProvider;

  /**
   * The presenter starts activities from this context with a new-task flag.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is built until get().
   */
  public SupportWelcomePresenter_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SupportWelcomeViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportWelcomePresenter get() {
    // Each call builds a new presenter, and each construction starts its own instance data
    // request.
    return new SupportWelcomePresenter(disposableManagerProvider.get(), instanceDataRepositoryProvider.get(), viewModelProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on each call, with the providers in constructor order.
   */
  public static SupportWelcomePresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<SupportWelcomeViewModel> viewModelProvider,
      Provider<Context> contextProvider) {
    return new SupportWelcomePresenter_Factory(disposableManagerProvider, instanceDataRepositoryProvider, viewModelProvider, contextProvider);
  }
}
