/*
 * Builds DuskyPrivateRepository instances from seven stored providers. It takes the same
 * dependencies as the DataSourceCompatibleRepository factory except for the database. Six
 * providers are resolved on each get(), while the DuskyPrivateRequester provider is passed through
 * as is, which leaves the repository in charge of when the requester is created.
 */
package com.nordanex.thor.data.dusky_private;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DuskyPrivateRepository_Factory implements Factory<DuskyPrivateRepository> {
  /**
   * All providers stay unresolved until get() runs, so building the factory does not build a
   * scheduler, settings or anything else.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Stores the providers without checks; a null one fails only when get() dereferences it.
   */
  public DuskyPrivateRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    this.schedulerProvider = schedulerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DuskyPrivateRepository get() {
    // The argument order must follow the repository constructor. The requester goes in as its
    // Provider, not as a value, so it is the one dependency not fetched here. Nothing is cached,
    // so each call constructs a new repository from fresh provider lookups.
    return new DuskyPrivateRepository(schedulerProvider.get(), duskyPrivateRequesterProvider, settingsProvider.get(), authRepositoryProvider.get(), localisationServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Behaves exactly like the constructor with the same arguments.
   */
  public static DuskyPrivateRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    return new DuskyPrivateRepository_Factory(schedulerProvider, duskyPrivateRequesterProvider, settingsProvider, authRepositoryProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
