/*
 * Adapts AuthServiceModule.provideLocationService to Dagger's Factory interface, so the component
 * can obtain the Retrofit-built AuthService in two ways: through get, which resolves Retrofit from
 * its provider, or through the static proxy, which takes a Retrofit directly.
 */
package com.nordanex.thor.data.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServiceModule_ProvideLocationServiceFactory implements Factory<AuthService> {
    private final Provider<Retrofit> retrofitProvider;

    public AuthServiceModule_ProvideLocationServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthService get() {
        return Preconditions.checkNotNull(
                AuthServiceModule.provideLocationService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AuthServiceModule_ProvideLocationServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AuthServiceModule_ProvideLocationServiceFactory(retrofitProvider);
    }

    /**
     * Used when a Retrofit instance is already available; like get, it throws a
     * NullPointerException if the module method returns null.
     */
    public static AuthService proxyProvideLocationService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                AuthServiceModule.provideLocationService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
