/*
 * Builds a LocaleService by resolving the Context provider on each get call and passing it to
 * LocalisationModule.provideLocaleService. A null result from the module fails with a
 * NullPointerException. The create method wraps a provider for graph wiring, while
 * proxyProvideLocaleService takes a Context the caller already holds and applies the same null
 * check.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
    private final Provider<Context> contextProvider;

    public LocalisationModule_ProvideLocaleServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocaleService get() {
        return Preconditions.checkNotNull(LocalisationModule.provideLocaleService(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalisationModule_ProvideLocaleServiceFactory create(Provider<Context> contextProvider) {
        return new LocalisationModule_ProvideLocaleServiceFactory(contextProvider);
    }

    public static LocaleService proxyProvideLocaleService(Context context) {
        return Preconditions.checkNotNull(LocalisationModule.provideLocaleService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
