/*
 * Creates RFIDEditPresenter instances by resolving seven providers and passing the results to the
 * presenter's constructor in the order the constructor expects. Besides the view model, navigator,
 * repositories, activity view model and disposable manager, the presenter receives the RFID that
 * the edit subcomponent's builder bound from the controller's arguments. A new presenter is built
 * on every get(), with shared instances only where the component scopes them.
 */
package com.nordanex.thor.screens.rfid.edit;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDEditPresenter_Factory implements Factory<RFIDEditPresenter> {
  private final Provider<RFIDEditViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies the card bound by the edit subcomponent's builder, so the presenter sees whatever
   * value the controller's arguments held under the edit key.
   */
  private final Provider<RFID> rfidProvider;

  public RFIDEditPresenter_Factory(
      Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFID> rfidProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.rfidProvider = rfidProvider;
  }

  /**
   * The factory caches nothing, so each call yields a distinct presenter.
   */
  @Override
  public RFIDEditPresenter get() {
    return new RFIDEditPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get(), rfidProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameter order. It creates a new factory
   * on every call because each instance carries its own providers.
   */
  public static RFIDEditPresenter_Factory create(Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider, Provider<RFID> rfidProvider) {
    return new RFIDEditPresenter_Factory(viewModelProvider, screenNavigatorProvider, privateRepositoryProvider, activityViewModelProvider, instanceDataRepositoryProvider, disposableManagerProvider, rfidProvider);
  }
}
