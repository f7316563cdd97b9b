/*
 * Builds TicketsPresenter instances for the tickets screen. It holds seven providers: ticket data
 * source factory, disposable manager, paged recycler source, navigator, view model, ticket
 * repository and settings. On each get() it resolves all seven in constructor order and passes the
 * results to a new presenter. Whether the presenter shares the paged source or view model with the
 * controller depends on how those bindings are scoped.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsPresenter_Factory implements Factory<TicketsPresenter> {
  private final Provider<TicketDataSourceFactory> ticketsDataSourceFactoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TicketsViewModel> viewModelProvider;

  /**
   * Repository of RecyclerItem, supplied by TicketsScreenModule's ticket repo provision.
   */
  private final Provider<CrudRepository<RecyclerItem>> ticketRepoProvider;

  private final Provider<Settings> settingsProvider;

  public TicketsPresenter_Factory(
      Provider<TicketDataSourceFactory> ticketsDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<Settings> settingsProvider) {
    this.ticketsDataSourceFactoryProvider = ticketsDataSourceFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TicketsPresenter get() {
    // Arguments are positional and must match the TicketsPresenter constructor order. A new
    // presenter is built on every call, and every provider is resolved at that point.
    return new TicketsPresenter(ticketsDataSourceFactoryProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), ticketRepoProvider.get(), settingsProvider.get());
  }

  /**
   * Only stores the providers without resolving them. This lets the graph wire the factory before
   * any dependency exists.
   */
  public static TicketsPresenter_Factory create(
      Provider<TicketDataSourceFactory> ticketsDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<Settings> settingsProvider) {
    return new TicketsPresenter_Factory(ticketsDataSourceFactoryProvider, disposableManagerProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, ticketRepoProvider, settingsProvider);
  }
}
