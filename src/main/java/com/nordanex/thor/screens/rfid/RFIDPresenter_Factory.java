/*
 * Builds a new RFIDPresenter each time get() is called, pulling all eight constructor arguments
 * from providers stored at construction. The providers stay unresolved until get() runs, so no
 * dependency is created just by building this factory. The argument order in get() must match the
 * RFIDPresenter constructor. The data source is @ScreenScope in RFIDScreenModule, so within one
 * screen component the presenter and the controller receive the same RecyclerDataSource.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDPresenter_Factory implements Factory<RFIDPresenter> {
  private final Provider<RFIDViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public RFIDPresenter_Factory(
      Provider<RFIDViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * This factory caches nothing: two calls give two presenters, each with freshly resolved
   * arguments from the eight providers.
   */
  @Override
  public RFIDPresenter get() {
    return new RFIDPresenter(viewModelProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), localisationServiceProvider.get(), dataSourceProvider.get(), instanceDataRepoProvider.get(), screenNavigatorProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static creator mirroring the constructor's parameter order exactly.
   */
  public static RFIDPresenter_Factory create(
      Provider<RFIDViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new RFIDPresenter_Factory(viewModelProvider, disposableManagerProvider, privateRepositoryProvider, localisationServiceProvider, dataSourceProvider, instanceDataRepoProvider, screenNavigatorProvider, activityViewModelProvider);
  }
}
