/*
 * Creates InvoiceDataSourceFactory objects from a disposable manager and the invoices CRUD
 * repository, both resolved on each get(). In the invoices screen graph the repository binding is
 * the screen-scoped PagedCrudRepository from InvoicesScreenModule, so every factory built there
 * shares one repository.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InvoiceDataSourceFactory on each get(); sharing comes from the binding's scope.
 */
public final class InvoiceDataSourceFactory_Factory implements Factory<InvoiceDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<RecyclerItem>> invoicesCrudRepositoryProvider;

  public InvoiceDataSourceFactory_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> invoicesCrudRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.invoicesCrudRepositoryProvider = invoicesCrudRepositoryProvider;
  }

  @Override
  public InvoiceDataSourceFactory get() {
    // Both providers are queried at this moment; a failure in either one propagates out of get()
    // before the factory is built.
    return new InvoiceDataSourceFactory(disposableManagerProvider.get(), invoicesCrudRepositoryProvider.get());
  }

  public static InvoiceDataSourceFactory_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> invoicesCrudRepositoryProvider) {
    return new InvoiceDataSourceFactory_Factory(disposableManagerProvider, invoicesCrudRepositoryProvider);
  }
}
