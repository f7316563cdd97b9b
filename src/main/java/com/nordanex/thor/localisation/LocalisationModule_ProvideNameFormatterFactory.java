/*
 * Supplies the NameFormatter binding, which LocalisationModule fills with a DefaultNameFormatter,
 * through one stateless shared INSTANCE. Both get and the static proxy method call the module
 * directly and reject a null result. No dependencies are needed, so create takes no arguments.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.formatters.NameFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideNameFormatterFactory implements Factory<NameFormatter> {
    private static final LocalisationModule_ProvideNameFormatterFactory INSTANCE = new LocalisationModule_ProvideNameFormatterFactory();

    @Override
    public NameFormatter get() {
        return Preconditions.checkNotNull(LocalisationModule.provideNameFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalisationModule_ProvideNameFormatterFactory create() {
        return INSTANCE;
    }

    public static NameFormatter proxyProvideNameFormatter() {
        return Preconditions.checkNotNull(LocalisationModule.provideNameFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
