/*
 * Creates RFIDActivatePresenter instances by resolving six providers and handing the results to
 * the presenter's constructor. The providers are kept from construction and resolved again on
 * every get(). Each call therefore builds a new presenter, wired with whatever instances the
 * component's scoping supplies for the navigator, repositories, disposable manager and both view
 * models.
 */
package com.nordanex.thor.screens.rfid.activate;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDActivatePresenter_Factory implements Factory<RFIDActivatePresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RFIDActivateViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Keeps the providers unresolved, so building the factory creates none of the presenter's
   * dependencies.
   */
  public RFIDActivatePresenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * The factory holds no presenter of its own, so two calls return two different presenters. Any
   * reuse has to come from how the component wraps this factory.
   */
  @Override
  public RFIDActivatePresenter get() {
    return new RFIDActivatePresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get(), viewModelProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. Unlike the view model
   * factory, it returns a new factory on every call because each instance carries its own
   * providers.
   */
  public static RFIDActivatePresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new RFIDActivatePresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, instanceDataRepositoryProvider, disposableManagerProvider, viewModelProvider, activityViewModelProvider);
  }
}
