/*
 * Dagger provider for SettingsPreferences. get() takes a Context from contextProvider, passes it
 * to ApplicationModule.provideSettingsPreferences and rejects a null result with a
 * NullPointerException carrying the given message. create and the proxy give the provider-based
 * and direct ways in.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingsPreferencesFactory implements Factory<SettingsPreferences> {
    private final Provider<Context> contextProvider;
    private final ApplicationModule module;

    public ApplicationModule_ProvideSettingsPreferencesFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public SettingsPreferences get() {
        return Preconditions.checkNotNull(this.module.provideSettingsPreferences(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideSettingsPreferencesFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideSettingsPreferencesFactory(module, contextProvider);
    }

    public static SettingsPreferences proxyProvideSettingsPreferences(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideSettingsPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
