/*
 * Dagger provider for LocationConnectorStatusMapper. get() pulls a Context from contextProvider
 * and passes it to ApplicationModule.provideConnectorStatusMapper, rejecting a null result with a
 * NullPointerException. The static create builds the factory, and the proxy method makes the same
 * call with a Context the caller supplies.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConnectorStatusMapperFactory implements Factory<LocationConnectorStatusMapper> {
    private final Provider<Context> contextProvider;
    private final ApplicationModule module;

    public ApplicationModule_ProvideConnectorStatusMapperFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public LocationConnectorStatusMapper get() {
        return Preconditions.checkNotNull(this.module.provideConnectorStatusMapper(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideConnectorStatusMapperFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideConnectorStatusMapperFactory(module, contextProvider);
    }

    /**
     * Lets callers bypass the Provider, while still applying the same null check.
     */
    public static LocationConnectorStatusMapper proxyProvideConnectorStatusMapper(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideConnectorStatusMapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
