/*
 * Declares the Dagger bindings for the authentication layer and includes NetworkModule so that a
 * Retrofit instance is available to them.
 */
package com.nordanex.thor.data.auth;

import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.networking.NetworkModule;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module(includes = {NetworkModule.class})
public abstract class AuthServiceModule {
    @Provides
    @Singleton
    static AuthService provideLocationService(Retrofit retrofit) {
        // Retrofit builds an implementation of the AuthService interface from its annotations;
        // with @Singleton, the component keeps one such instance.
        return retrofit.create(AuthService.class);
    }

    @Provides
    @Singleton
    static AuthPreferences provideAuthPreferences(Moshi moshi, SecurePreferencesLongStringValues securePrefsLongString) {
        return new AuthPreferences(securePrefsLongString, moshi);
    }
}
