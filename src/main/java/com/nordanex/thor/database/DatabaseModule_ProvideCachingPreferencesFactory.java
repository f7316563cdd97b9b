/*
 * Dagger factory that builds the cache service. It pulls the database, Moshi and Settings from
 * their providers and passes them to DatabaseModule.provideCachingPreferences.
 */
package com.nordanex.thor.database;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCachingPreferencesFactory implements Factory<RoomCacheService> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Settings> settingsProvider;

  public DatabaseModule_ProvideCachingPreferencesFactory(Provider<AppDatabase> databaseProvider,
      Provider<Moshi> moshiProvider, Provider<Settings> settingsProvider) {
    this.databaseProvider = databaseProvider;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RoomCacheService get() {
    // Each call fetches all three dependencies from their providers and calls the module method
    // again, because this class keeps no instance of its own.
    return proxyProvideCachingPreferences(databaseProvider.get(), moshiProvider.get(), settingsProvider.get());
  }

  public static DatabaseModule_ProvideCachingPreferencesFactory create(
      Provider<AppDatabase> databaseProvider, Provider<Moshi> moshiProvider,
      Provider<Settings> settingsProvider) {
    return new DatabaseModule_ProvideCachingPreferencesFactory(databaseProvider, moshiProvider, settingsProvider);
  }

  public static RoomCacheService proxyProvideCachingPreferences(AppDatabase database, Moshi moshi,
      Settings settings) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, instead of being handed to the caller.
    return Preconditions.checkNotNull(DatabaseModule.provideCachingPreferences(database, moshi, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
