/*
 * Assembles UserRepository instances for injection. The constructor and create() store the
 * providers untouched, and get() resolves them in the order the UserRepository constructor
 * expects. Every get() yields a new repository. All providers but the UserRequester one are called
 * each time, and that one is handed over as a Provider.
 */
package com.nordanex.thor.data.user;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new UserRepository on each get(); sharing comes from the binding's scope.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserRequester> userRequesterProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Requested by type alone with no qualifier, so which Scheduler arrives depends entirely on the
   * unqualified Scheduler binding.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Supplies an Observable of Connectivity values, so the repository receives a stream rather than
   * a single reading.
   */
  private final Provider<Observable<Connectivity>> connectivityObservableProvider;

  /**
   * All nine parameters have distinct types, so swapping two arguments fails to compile instead of
   * wiring the wrong dependency.
   */
  public UserRepository_Factory(
      Provider<UserRequester> userRequesterProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    this.userRequesterProvider = userRequesterProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.connectivityObservableProvider = connectivityObservableProvider;
  }

  @Override
  public UserRepository get() {
    // userRequesterProvider is passed as the Provider itself, so UserRepository chooses when to
    // obtain a UserRequester and can obtain one more than once; the other eight are resolved now,
    // once per call.
    return new UserRepository(userRequesterProvider, duskyPrivateRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), authRepositoryProvider.get(), schedulerProvider.get(), localisationServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get(), connectivityObservableProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order; it calls no provider.
   */
  public static UserRepository_Factory create(
      Provider<UserRequester> userRequesterProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    return new UserRepository_Factory(userRequesterProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, authRepositoryProvider, schedulerProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider, connectivityObservableProvider);
  }
}
