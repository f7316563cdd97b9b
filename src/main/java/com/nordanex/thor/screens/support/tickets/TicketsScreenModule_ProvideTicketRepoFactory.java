/*
 * Adapts TicketsScreenModule.provideTicketRepo to Dagger so that it yields a CrudRepository of
 * RecyclerItem. The module receives the DataSourceCompatibleRepository provider itself, not a
 * resolved instance. A null result is rejected with a NullPointerException.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsScreenModule_ProvideTicketRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  private final Provider<DataSourceCompatibleRepository> repoProvider;

  public TicketsScreenModule_ProvideTicketRepoFactory(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // repoProvider is passed without calling get(). The module method decides when, or whether,
    // the repository is resolved.
    return Preconditions.checkNotNull(TicketsScreenModule.provideTicketRepo(repoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TicketsScreenModule_ProvideTicketRepoFactory create(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    return new TicketsScreenModule_ProvideTicketRepoFactory(repoProvider);
  }

  /**
   * Same null-checked call, for callers that already hold the repository provider.
   */
  public static CrudRepository<RecyclerItem> proxyProvideTicketRepo(
      Provider<DataSourceCompatibleRepository> repo) {
    return Preconditions.checkNotNull(TicketsScreenModule.provideTicketRepo(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
