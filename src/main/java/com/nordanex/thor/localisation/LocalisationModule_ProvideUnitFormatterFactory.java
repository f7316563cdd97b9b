/*
 * Supplies the UnitFormatter binding by resolving the LocalisationService provider and handing it
 * to LocalisationModule.provideUnitFormatter, which returns a MetricUnitFormatter. The provider is
 * stored at create time and only resolved inside get. As a result, the LocalisationService, and
 * the locale choice made when it is built, is not created until a unit formatter is first
 * requested.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.formatters.UnitFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideUnitFormatterFactory implements Factory<UnitFormatter> {
    private final Provider<LocalisationService> locServiceProvider;

    public LocalisationModule_ProvideUnitFormatterFactory(Provider<LocalisationService> locServiceProvider) {
        this.locServiceProvider = locServiceProvider;
    }

    @Override
    public UnitFormatter get() {
        return Preconditions.checkNotNull(LocalisationModule.provideUnitFormatter(this.locServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalisationModule_ProvideUnitFormatterFactory create(Provider<LocalisationService> locServiceProvider) {
        return new LocalisationModule_ProvideUnitFormatterFactory(locServiceProvider);
    }

    public static UnitFormatter proxyProvideUnitFormatter(LocalisationService localisationService) {
        return Preconditions.checkNotNull(LocalisationModule.provideUnitFormatter(localisationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
