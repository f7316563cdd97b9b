/*
 * Builds PricingPresenter instances from five Providers: location repository, data source, tariff
 * requirements, view model and disposable manager. All five are resolved inside get(). Each new
 * presenter therefore receives whatever those bindings yield at that moment, including the
 * TariffBreakdownRequirements that PricingComponent binds from the controller's arguments.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingPresenter_Factory implements Factory<PricingPresenter> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Backed by the instance that PricingComponent's builder binds in seedInstance, so the presenter
   * works on the requirements read from the controller's "connectorId" argument.
   */
  private final Provider<TariffBreakdownRequirements> requirementsProvider;

  private final Provider<PricingViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public PricingPresenter_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TariffBreakdownRequirements> requirementsProvider,
      Provider<PricingViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.requirementsProvider = requirementsProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public PricingPresenter get() {
    // The argument order must match the PricingPresenter constructor: repository, data source,
    // requirements, view model, then disposable manager.
    return new PricingPresenter(locationRepositoryProvider.get(), dataSourceProvider.get(), requirementsProvider.get(), viewModelProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor that keeps the providers exactly as given.
   */
  public static PricingPresenter_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TariffBreakdownRequirements> requirementsProvider,
      Provider<PricingViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new PricingPresenter_Factory(locationRepositoryProvider, dataSourceProvider, requirementsProvider, viewModelProvider, disposableManagerProvider);
  }
}
