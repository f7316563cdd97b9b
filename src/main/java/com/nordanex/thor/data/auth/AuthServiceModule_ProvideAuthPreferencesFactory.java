/*
 * Adapts AuthServiceModule.provideAuthPreferences to Dagger's Factory interface. get resolves a
 * Moshi and a SecurePreferencesLongStringValues from their providers and calls the module method,
 * while proxyProvideAuthPreferences does the same with values already in hand. Both paths reject a
 * null result.
 */
package com.nordanex.thor.data.auth;

import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceModule_ProvideAuthPreferencesFactory
        implements Factory<AuthPreferences> {
    private final Provider<Moshi> moshiProvider;

    private final Provider<SecurePreferencesLongStringValues> securePrefsLongStringProvider;

    public AuthServiceModule_ProvideAuthPreferencesFactory(
            Provider<Moshi> moshiProvider,
            Provider<SecurePreferencesLongStringValues> securePrefsLongStringProvider) {
        this.moshiProvider = moshiProvider;
        this.securePrefsLongStringProvider = securePrefsLongStringProvider;
    }

    @Override
    public AuthPreferences get() {
        // The module method takes Moshi first, whereas the AuthPreferences constructor takes the
        // secure preferences first; this factory follows the module's order.
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // method returns null, because it is not marked @Nullable.
        return Preconditions.checkNotNull(
                AuthServiceModule.provideAuthPreferences(
                        moshiProvider.get(), securePrefsLongStringProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AuthServiceModule_ProvideAuthPreferencesFactory create(
            Provider<Moshi> moshiProvider,
            Provider<SecurePreferencesLongStringValues> securePrefsLongStringProvider) {
        return new AuthServiceModule_ProvideAuthPreferencesFactory(
                moshiProvider, securePrefsLongStringProvider);
    }

    public static AuthPreferences proxyProvideAuthPreferences(
            Moshi moshi, SecurePreferencesLongStringValues securePrefsLongString) {
        return Preconditions.checkNotNull(
                AuthServiceModule.provideAuthPreferences(moshi, securePrefsLongString),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
