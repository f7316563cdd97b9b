/*
 * Builds the CurrencyFormatter binding from LocalisationModule.providePriceFormatter, so the type
 * requested as a currency formatter comes from a method named for prices. Each get call resolves
 * the instance-data repository, the LocalisationService and the Context, then passes them in that
 * order. A null result from the module becomes a NullPointerException. The proxy method takes
 * already resolved instances for callers that hold them.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvidePriceFormatterFactory implements Factory<CurrencyFormatter> {
    private final Provider<Context> contextProvider;
    private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;
    private final Provider<LocalisationService> serviceProvider;

    public LocalisationModule_ProvidePriceFormatterFactory(Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<LocalisationService> serviceProvider, Provider<Context> contextProvider) {
        this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CurrencyFormatter get() {
        // No result is kept here, so repeated get calls run the module again and build a fresh
        // CurrencyFormatter each time.
        return Preconditions.checkNotNull(LocalisationModule.providePriceFormatter(this.instanceDataRepositoryProvider.get(), this.serviceProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalisationModule_ProvidePriceFormatterFactory create(Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<LocalisationService> serviceProvider, Provider<Context> contextProvider) {
        return new LocalisationModule_ProvidePriceFormatterFactory(instanceDataRepositoryProvider, serviceProvider, contextProvider);
    }

    public static CurrencyFormatter proxyProvidePriceFormatter(InstanceDataRepository instanceDataRepository, LocalisationService localisationService, Context context) {
        return Preconditions.checkNotNull(LocalisationModule.providePriceFormatter(instanceDataRepository, localisationService, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
