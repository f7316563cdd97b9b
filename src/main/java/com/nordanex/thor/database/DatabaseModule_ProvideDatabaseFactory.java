/*
 * Dagger factory that creates the Room database by taking a Context and Settings from providers
 * and calling DatabaseModule.provideDatabase.
 */
package com.nordanex.thor.database;

import android.content.Context;

import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppDatabase get() {
    // No result is kept here, so each get builds through the module method again.
    return proxyProvideDatabase(contextProvider.get(), settingsProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider, settingsProvider);
  }

  public static AppDatabase proxyProvideDatabase(Context context, Settings settings) {
    // checkNotNull turns a null from the module method into a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(DatabaseModule.provideDatabase(context, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
