/*
 * Factory that hands Dagger a DisposableManager by calling the static
 * ScreenModule.provideDisposableManager, so it needs no module instance and one shared INSTANCE
 * serves every caller.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvideDisposableManagerFactory implements Factory<DisposableManager> {
  private static final ScreenModule_ProvideDisposableManagerFactory INSTANCE = new ScreenModule_ProvideDisposableManagerFactory();

  @Override
  public DisposableManager get() {

    // Returns a new manager every time; a null one would fail here.
    return Preconditions.checkNotNull(ScreenModule.provideDisposableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenModule_ProvideDisposableManagerFactory create() {

    return INSTANCE;
  }

  public static DisposableManager proxyProvideDisposableManager() {

    return Preconditions.checkNotNull(ScreenModule.provideDisposableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
