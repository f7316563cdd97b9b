/*
 * Builds DataSourceCompatibleRepository instances from eight stored providers. On each get() it
 * resolves seven of them, including the database, settings and Moshi instance, into concrete
 * values. The DuskyPrivateRequester provider is passed on unresolved, so the repository can fetch
 * the requester when it needs it. The static create method is a plain alias for the constructor.
 */
package com.nordanex.thor.data.dsr;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DataSourceCompatibleRepository_Factory implements Factory<DataSourceCompatibleRepository> {
  /**
   * None of these providers is resolved until get(), so constructing the factory has no side
   * effects on the dependencies it wraps.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Keeps the providers exactly as passed; nothing is validated or fetched at this point.
   */
  public DataSourceCompatibleRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<AppDatabase> databaseProvider, Provider<LocalisationService> localisationServiceProvider,
      Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    this.schedulerProvider = schedulerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DataSourceCompatibleRepository get() {
    // The argument order mirrors the repository constructor: scheduler, requester provider,
    // settings, auth, database, localisation, Moshi, parser. duskyPrivateRequesterProvider is
    // passed as a Provider rather than a resolved value, unlike the other seven. Because the
    // factory caches nothing, each call yields a fresh repository and calls get() once on each of
    // the seven resolved providers.
    return new DataSourceCompatibleRepository(schedulerProvider.get(), duskyPrivateRequesterProvider, settingsProvider.get(), authRepositoryProvider.get(), databaseProvider.get(), localisationServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Only forwards its eight providers to the constructor, unchanged and in the same order.
   */
  public static DataSourceCompatibleRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<AppDatabase> databaseProvider, Provider<LocalisationService> localisationServiceProvider,
      Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    return new DataSourceCompatibleRepository_Factory(schedulerProvider, duskyPrivateRequesterProvider, settingsProvider, authRepositoryProvider, databaseProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
