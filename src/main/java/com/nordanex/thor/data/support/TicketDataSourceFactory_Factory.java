/*
 * Supplies TicketDataSourceFactory instances from a DisposableManager, a CrudRepository of
 * RecyclerItem and the LocalisationService, taking each from its provider when get() runs.
 */
package com.nordanex.thor.data.support;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TicketDataSourceFactory on each get(); sharing comes from the binding's scope.
 */
public final class TicketDataSourceFactory_Factory implements Factory<TicketDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Dagger keys this dependency by its full generic type, so the graph must bind exactly
   * CrudRepository<RecyclerItem>; a binding for the raw type or another element type would not
   * satisfy it.
   */
  private final Provider<CrudRepository<RecyclerItem>> ticketsRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public TicketDataSourceFactory_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketsRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TicketDataSourceFactory get() {
    // A new TicketDataSourceFactory is built on each call, with each dependency freshly requested;
    // the arguments follow the constructor's order.
    return new TicketDataSourceFactory(disposableManagerProvider.get(), ticketsRepositoryProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is touched.
   */
  public static TicketDataSourceFactory_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketsRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new TicketDataSourceFactory_Factory(disposableManagerProvider, ticketsRepositoryProvider, localisationServiceProvider);
  }
}
