/*
 * Builds InvoiceDownloader instances for Dagger from three providers the factory holds; each get()
 * call asks every provider for a value and passes the results to the constructor.
 */
package com.nordanex.thor.util.downloaders;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDownloader_Factory implements Factory<InvoiceDownloader> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<Context> contextProvider;

  public InvoiceDownloader_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepoProvider, Provider<Context> contextProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepoProvider = authRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceDownloader get() {
    // Arguments are fetched left to right in constructor order; if a provider throws, the
    // exception propagates and no downloader is built.
    return new InvoiceDownloader(disposableManagerProvider.get(), authRepoProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until get() runs.
   */
  public static InvoiceDownloader_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepoProvider, Provider<Context> contextProvider) {
    return new InvoiceDownloader_Factory(disposableManagerProvider, authRepoProvider, contextProvider);
  }
}
