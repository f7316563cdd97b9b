/*
 * Turns PastSessionsRootModule.providePageFactory into a Factory of PageFactory. It fetches the
 * Context from the stored provider and passes it to the module method. The module's result is
 * null-checked before it is returned.
 */
package com.nordanex.thor.screens.session.root;

import android.content.Context;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastSessionsRootModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Stores the Context provider without resolving it. The Context is first needed when get runs.
   */
  public PastSessionsRootModule_ProvidePageFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PageFactory get() {
    // Fetches a Context on every call. get keeps no instance of its own, so each call builds a new
    // PastSessionsRootPageFactory. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        PastSessionsRootModule.providePageFactory(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PastSessionsRootModule_ProvidePageFactoryFactory create(
      Provider<Context> contextProvider) {
    return new PastSessionsRootModule_ProvidePageFactoryFactory(contextProvider);
  }

  /**
   * Takes an already resolved Context and builds the page factory directly, with the same null
   * check.
   */
  public static PageFactory proxyProvidePageFactory(Context context) {
    return Preconditions.checkNotNull(
        PastSessionsRootModule.providePageFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
