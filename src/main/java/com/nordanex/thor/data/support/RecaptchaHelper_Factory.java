/*
 * Supplies RecaptchaHelper instances from a Context, the external-APIs repository and a
 * DisposableManager, resolving each provider only when get() runs.
 */
package com.nordanex.thor.data.support;

import android.content.Context;

import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RecaptchaHelper on each get(); sharing comes from the binding's scope.
 */
public final class RecaptchaHelper_Factory implements Factory<RecaptchaHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  /**
   * Whether helpers share one DisposableManager is decided by that manager's own binding, not
   * here.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Stores providers only; no Context or repository is requested until get().
   */
  public RecaptchaHelper_Factory(
      Provider<Context> contextProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public RecaptchaHelper get() {
    // Every call builds a new helper and asks each provider again; the argument order must match
    // the RecaptchaHelper constructor.
    return new RecaptchaHelper(contextProvider.get(), externalAPIsRepositoryProvider.get(), disposableManagerProvider.get());
  }

  public static RecaptchaHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new RecaptchaHelper_Factory(contextProvider, externalAPIsRepositoryProvider, disposableManagerProvider);
  }
}
