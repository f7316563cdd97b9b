/*
 * Dagger provider for PaymentPreferences, which depends on two other bindings. get() resolves a
 * Moshi and a SecurePreferencesLongStringValues from their providers and passes them to
 * ApplicationModule.providePaymentPrefs. A null result raises a NullPointerException with the
 * given message. create wires the providers, and the proxy takes ready instances.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePaymentPrefsFactory implements Factory<PaymentPreferences> {
    private final Provider<Moshi> moshiProvider;
    private final ApplicationModule module;
    private final Provider<SecurePreferencesLongStringValues> splsvProvider;

    public ApplicationModule_ProvidePaymentPrefsFactory(ApplicationModule module, Provider<Moshi> moshiProvider, Provider<SecurePreferencesLongStringValues> splsvProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
        this.splsvProvider = splsvProvider;
    }

    @Override // javax.inject.Provider
    public PaymentPreferences get() {
        return Preconditions.checkNotNull(this.module.providePaymentPrefs(this.moshiProvider.get(), this.splsvProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvidePaymentPrefsFactory create(ApplicationModule module, Provider<Moshi> moshiProvider, Provider<SecurePreferencesLongStringValues> splsvProvider) {
        return new ApplicationModule_ProvidePaymentPrefsFactory(module, moshiProvider, splsvProvider);
    }

    /**
     * The argument order here is moshi then preferences, which matches the module method, not the
     * PaymentPreferences constructor.
     */
    public static PaymentPreferences proxyProvidePaymentPrefs(ApplicationModule instance, Moshi moshi, SecurePreferencesLongStringValues preferences) {
        return Preconditions.checkNotNull(instance.providePaymentPrefs(moshi, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
