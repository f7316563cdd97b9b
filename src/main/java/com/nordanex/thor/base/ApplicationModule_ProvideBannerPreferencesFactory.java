/*
 * Dagger provider for BannerPreferences. get() asks contextProvider for a Context and hands it to
 * ApplicationModule.provideBannerPreferences. proxyProvideBannerPreferences does the same with a
 * Context passed in directly. Both throw a NullPointerException carrying the given message if the
 * module returns null.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.database.prefs.BannerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBannerPreferencesFactory implements Factory<BannerPreferences> {
    private final Provider<Context> contextProvider;
    private final ApplicationModule module;

    public ApplicationModule_ProvideBannerPreferencesFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public BannerPreferences get() {
        return Preconditions.checkNotNull(this.module.provideBannerPreferences(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideBannerPreferencesFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideBannerPreferencesFactory(module, contextProvider);
    }

    public static BannerPreferences proxyProvideBannerPreferences(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideBannerPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
