/*
 * Builds DuskyPublicRepository instances from six stored providers. Each get() resolves the
 * localisation service, scheduler, Room cache service, Moshi and result parser. The
 * DuskyPublicRequester provider is passed on unresolved, so the repository decides when a
 * requester is obtained.
 */
package com.nordanex.thor.data.dusky_public;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DuskyPublicRepository_Factory implements Factory<DuskyPublicRepository> {
  /**
   * The field order here differs from the private repository factories, with localisation first,
   * and it matches this repository's constructor.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPublicRequester> duskyPublicRequesterProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RoomCacheService> cacheServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public DuskyPublicRepository_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<Scheduler> schedulerProvider, Provider<RoomCacheService> cacheServiceProvider,
      Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPublicRequesterProvider = duskyPublicRequesterProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DuskyPublicRepository get() {
    // Argument order must stay in step with the DuskyPublicRepository constructor: localisation,
    // requester provider, scheduler, cache, Moshi, parser. No instance is retained, so each call
    // creates a new repository and resolves each of the five non-requester providers once.
    return new DuskyPublicRepository(localisationServiceProvider.get(), duskyPublicRequesterProvider, schedulerProvider.get(), cacheServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Just delegates to the constructor with the providers in the order given.
   */
  public static DuskyPublicRepository_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<Scheduler> schedulerProvider, Provider<RoomCacheService> cacheServiceProvider,
      Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    return new DuskyPublicRepository_Factory(localisationServiceProvider, duskyPublicRequesterProvider, schedulerProvider, cacheServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
