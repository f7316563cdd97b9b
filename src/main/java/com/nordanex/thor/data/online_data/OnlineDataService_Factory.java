/*
 * Supplies OnlineDataService objects to Dagger from providers of a Context, Settings,
 * DuskyPrivateRepository and AuthRepository. Construction stores the providers only. Each get()
 * resolves all four and passes the objects, so nothing is deferred into OnlineDataService.
 */
package com.nordanex.thor.data.online_data;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OnlineDataService on each get(); sharing comes from the binding's scope.
 */
public final class OnlineDataService_Factory implements Factory<OnlineDataService> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * A null provider is not checked here; it would surface as a NullPointerException inside get().
   */
  public OnlineDataService_Factory(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public OnlineDataService get() {
    // All four are looked up on every call, so an unscoped dependency gives each OnlineDataService
    // its own object, while a scoped one is shared.
    return new OnlineDataService(contextProvider.get(), settingsProvider.get(), duskyPrivateRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static OnlineDataService_Factory create(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new OnlineDataService_Factory(contextProvider, settingsProvider, duskyPrivateRepositoryProvider, authRepositoryProvider);
  }
}
