/*
 * Builds StartChargingBottomSheetUiManager objects for Dagger from four providers: the recycler
 * data source, the localisation service, the presenter and the view model. The constructor or
 * create() only stores the providers. Each get() call resolves all four and passes them to the
 * manager's constructor. Whether two managers share any of these objects depends on how the
 * providers themselves are scoped.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.localisation.LocalisationService;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChargingBottomSheetUiManager_Factory implements Factory<StartChargingBottomSheetUiManager> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<StartChargingPresenter> presenterProvider;

  private final Provider<StartChargingViewModel> viewModelProvider;

  public StartChargingBottomSheetUiManager_Factory(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StartChargingBottomSheetUiManager get() {
    // The arguments must stay in the manager constructor's parameter order. Each call returns a
    // new manager, because this factory keeps no instance of its own.
    return new StartChargingBottomSheetUiManager(dataSourceProvider.get(), localisationServiceProvider.get(), presenterProvider.get(), viewModelProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and adds no checks of its own.
   */
  public static StartChargingBottomSheetUiManager_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingViewModel> viewModelProvider) {
    return new StartChargingBottomSheetUiManager_Factory(dataSourceProvider, localisationServiceProvider, presenterProvider, viewModelProvider);
  }
}
