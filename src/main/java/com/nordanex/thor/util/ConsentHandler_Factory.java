/*
 * Dagger factory for ConsentHandler. It keeps one provider per constructor argument and resolves
 * both each time get() builds a handler, so any sharing depends on the scope of the binding that
 * uses it.
 */
package com.nordanex.thor.util;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ConsentHandler on each get(); sharing comes from the binding's scope.
 */
public final class ConsentHandler_Factory implements Factory<ConsentHandler> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ConsentHandler_Factory(
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ConsentHandler get() {
    // The arguments are in constructor order: the requester, then the disposable manager.
    return new ConsentHandler(duskyPrivateRequesterProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static creator that only stores the two providers.
   */
  public static ConsentHandler_Factory create(
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ConsentHandler_Factory(duskyPrivateRequesterProvider, disposableManagerProvider);
  }
}
