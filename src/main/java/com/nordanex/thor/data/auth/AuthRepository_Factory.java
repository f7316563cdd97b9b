/*
 * Assembles AuthRepository instances for Dagger from eleven dependency providers, which the
 * constructor stores and each get call consults. Six of them are resolved into values while the
 * repository is built: the scheduler, bootstrap preferences, Moshi, Context, the HTTP result
 * parser and the connectivity Observable. The remaining five are passed on as Provider objects, so
 * the repository obtains those collaborators later, when it needs them. Each get call returns a
 * new repository, while the static create method only wraps the providers and fetches nothing.
 */
package com.nordanex.thor.data.auth;

import android.content.Context;

import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.networking.HttpResultParser;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

    /**
     * This is one of the five providers handed to AuthRepository unresolved; like the next four
     * fields, this factory never calls get on it.
     */
    private final Provider<AuthRequester> authRequesterProvider;

    private final Provider<AuthPreferences> authPreferencesProvider;

    private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

    private final Provider<InstanceDataRepository> instanceDataRepoProvider;

    private final Provider<AuthStoreRepository> authStoreRepoProvider;

    private final Provider<Moshi> moshiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<HttpResultParser> httpResultParserProvider;

    /**
     * Supplies an RxJava Observable of ReactiveNetwork Connectivity values. get resolves it once
     * per repository, so the repository receives the stream object itself rather than a way to
     * fetch it later.
     */
    private final Provider<Observable<Connectivity>> connectivityObservableProvider;

    public AuthRepository_Factory(Provider<Scheduler> schedulerProvider,
            Provider<BootstrapPreferences> bootstrapPreferencesProvider,
            Provider<AuthRequester> authRequesterProvider,
            Provider<AuthPreferences> authPreferencesProvider,
            Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
            Provider<InstanceDataRepository> instanceDataRepoProvider,
            Provider<AuthStoreRepository> authStoreRepoProvider, Provider<Moshi> moshiProvider,
            Provider<Context> contextProvider, Provider<HttpResultParser> httpResultParserProvider,
            Provider<Observable<Connectivity>> connectivityObservableProvider) {
        this.schedulerProvider = schedulerProvider;
        this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
        this.authRequesterProvider = authRequesterProvider;
        this.authPreferencesProvider = authPreferencesProvider;
        this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
        this.instanceDataRepoProvider = instanceDataRepoProvider;
        this.authStoreRepoProvider = authStoreRepoProvider;
        this.moshiProvider = moshiProvider;
        this.contextProvider = contextProvider;
        this.httpResultParserProvider = httpResultParserProvider;
        this.connectivityObservableProvider = connectivityObservableProvider;
    }

    @Override
    public AuthRepository get() {
        // Resolving the six eager dependencies here means any failure in building them surfaces
        // when a repository is requested, not when the factory is made. The five Provider
        // arguments are never invoked at this point.
        return new AuthRepository(
                schedulerProvider.get(),
                bootstrapPreferencesProvider.get(),
                authRequesterProvider,
                authPreferencesProvider,
                duskyPrivateRepositoryProvider,
                instanceDataRepoProvider,
                authStoreRepoProvider,
                moshiProvider.get(),
                contextProvider.get(),
                httpResultParserProvider.get(),
                connectivityObservableProvider.get());
    }

    /**
     * create mirrors the constructor and resolves nothing, so building the factory triggers no
     * work elsewhere in the dependency graph.
     */
    public static AuthRepository_Factory create(
            Provider<Scheduler> schedulerProvider,
            Provider<BootstrapPreferences> bootstrapPreferencesProvider,
            Provider<AuthRequester> authRequesterProvider,
            Provider<AuthPreferences> authPreferencesProvider,
            Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
            Provider<InstanceDataRepository> instanceDataRepoProvider,
            Provider<AuthStoreRepository> authStoreRepoProvider,
            Provider<Moshi> moshiProvider,
            Provider<Context> contextProvider,
            Provider<HttpResultParser> httpResultParserProvider,
            Provider<Observable<Connectivity>> connectivityObservableProvider) {
        return new AuthRepository_Factory(
                schedulerProvider,
                bootstrapPreferencesProvider,
                authRequesterProvider,
                authPreferencesProvider,
                duskyPrivateRepositoryProvider,
                instanceDataRepoProvider,
                authStoreRepoProvider,
                moshiProvider,
                contextProvider,
                httpResultParserProvider,
                connectivityObservableProvider);
    }
}
