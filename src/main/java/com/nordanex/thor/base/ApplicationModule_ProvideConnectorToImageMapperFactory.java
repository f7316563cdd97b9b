/*
 * Dagger provider for ConnectorToImageMapper, which needs no dependencies. get() and the static
 * proxy both call ApplicationModule.provideConnectorToImageMapper and throw a NullPointerException
 * with the given message on a null result.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideConnectorToImageMapperFactory implements Factory<ConnectorToImageMapper> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideConnectorToImageMapperFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ConnectorToImageMapper get() {
        return Preconditions.checkNotNull(this.module.provideConnectorToImageMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideConnectorToImageMapperFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideConnectorToImageMapperFactory(module);
    }

    public static ConnectorToImageMapper proxyProvideConnectorToImageMapper(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.provideConnectorToImageMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
