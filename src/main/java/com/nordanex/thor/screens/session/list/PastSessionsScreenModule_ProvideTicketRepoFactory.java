/*
 * Supplies the past-sessions list screen with a CrudRepository of RecyclerItem by delegating to
 * PastSessionsScreenModule.provideTicketRepo. Dagger keeps one factory per graph, built through
 * create, and calls get whenever the repository is needed. get and the static proxy both run the
 * same null check on the module's result.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastSessionsScreenModule_ProvideTicketRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  /**
   * Handed over unresolved, so the module decides when and how often the
   * DataSourceCompatibleRepository is fetched.
   */
  private final Provider<DataSourceCompatibleRepository> repoProvider;

  public PastSessionsScreenModule_ProvideTicketRepoFactory(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // The provider itself is passed, not repoProvider.get(). If the module returns null,
    // checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        PastSessionsScreenModule.provideTicketRepo(repoProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PastSessionsScreenModule_ProvideTicketRepoFactory create(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    return new PastSessionsScreenModule_ProvideTicketRepoFactory(repoProvider);
  }

  /**
   * Same call and null check as get, for callers that hold a provider but no factory instance.
   */
  public static CrudRepository<RecyclerItem> proxyProvideTicketRepo(
      Provider<DataSourceCompatibleRepository> repo) {
    return Preconditions.checkNotNull(
        PastSessionsScreenModule.provideTicketRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
