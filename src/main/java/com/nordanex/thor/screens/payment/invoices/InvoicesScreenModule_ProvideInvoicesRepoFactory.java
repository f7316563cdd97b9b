/*
 * Supplies the invoices CrudRepository of RecyclerItem through
 * InvoicesScreenModule.provideInvoicesRepo. Unlike the data source factory, it passes the
 * requester Provider itself rather than a resolved DuskyPrivateRequester. When and how often the
 * requester is fetched is therefore left to the module method, or to the repository it builds.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesScreenModule_ProvideInvoicesRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  public InvoicesScreenModule_ProvideInvoicesRepoFactory(
      Provider<DuskyPrivateRequester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // A null repository from the module method makes checkNotNull throw NullPointerException here.
    return Preconditions.checkNotNull(InvoicesScreenModule.provideInvoicesRepo(requesterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoicesScreenModule_ProvideInvoicesRepoFactory create(
      Provider<DuskyPrivateRequester> requesterProvider) {
    return new InvoicesScreenModule_ProvideInvoicesRepoFactory(requesterProvider);
  }

  /**
   * Takes the Provider rather than a requester, matching what provideInvoicesRepo expects.
   */
  public static CrudRepository<RecyclerItem> proxyProvideInvoicesRepo(
      Provider<DuskyPrivateRequester> requester) {
    return Preconditions.checkNotNull(InvoicesScreenModule.provideInvoicesRepo(requester), "Cannot return null from a non-@Nullable @Provides method");
  }
}
