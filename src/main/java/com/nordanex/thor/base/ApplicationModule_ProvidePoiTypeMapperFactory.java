/*
 * Dagger provider for PoiTypeMapper, which has no inputs. get() and the static proxy both call
 * ApplicationModule.providePoiTypeMapper and turn a null result into a NullPointerException with
 * the given message.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.ui.mappers.PoiTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePoiTypeMapperFactory implements Factory<PoiTypeMapper> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePoiTypeMapperFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public PoiTypeMapper get() {
        return Preconditions.checkNotNull(this.module.providePoiTypeMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvidePoiTypeMapperFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidePoiTypeMapperFactory(module);
    }

    public static PoiTypeMapper proxyProvidePoiTypeMapper(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.providePoiTypeMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
