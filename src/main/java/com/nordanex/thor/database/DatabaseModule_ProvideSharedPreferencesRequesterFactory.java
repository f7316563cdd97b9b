/*
 * Dagger factory that obtains a Context from its provider and passes it to
 * DatabaseModule.provideSharedPreferencesRequester to build the BootstrapPreferences.
 */
package com.nordanex.thor.database;

import android.content.Context;

import com.nordanex.thor.database.prefs.BootstrapPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSharedPreferencesRequesterFactory implements Factory<BootstrapPreferences> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSharedPreferencesRequesterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BootstrapPreferences get() {
    // The context is fetched from the provider on each call, not at construction.
    return proxyProvideSharedPreferencesRequester(contextProvider.get());
  }

  public static DatabaseModule_ProvideSharedPreferencesRequesterFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSharedPreferencesRequesterFactory(contextProvider);
  }

  public static BootstrapPreferences proxyProvideSharedPreferencesRequester(Context context) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(DatabaseModule.provideSharedPreferencesRequester(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
