/*
 * Supplies the SimpleDateTimeFormatter binding by delegating to
 * LocalisationModule.provideDateTimeFormatter and rejecting a null result with a
 * NullPointerException. The factory holds no state, so one shared INSTANCE serves every caller.
 * The get method is used through the provider graph, while the static proxy method calls the
 * module directly with the same null check.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideDateTimeFormatterFactory implements Factory<SimpleDateTimeFormatter> {
    private static final LocalisationModule_ProvideDateTimeFormatterFactory INSTANCE = new LocalisationModule_ProvideDateTimeFormatterFactory();

    @Override
    public SimpleDateTimeFormatter get() {
        return Preconditions.checkNotNull(LocalisationModule.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalisationModule_ProvideDateTimeFormatterFactory create() {
        return INSTANCE;
    }

    public static SimpleDateTimeFormatter proxyProvideDateTimeFormatter() {
        return Preconditions.checkNotNull(LocalisationModule.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
