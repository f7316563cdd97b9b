/*
 * Adapts SupportRootModule.providePageFactory to a Dagger Factory. get() resolves the init object
 * from its provider and calls the module method. The static proxy does the same for a caller that
 * already holds the init object. Both throw if the module returns null.
 */
package com.nordanex.thor.screens.support.root;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportRootModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
    private final Provider<SupportRootInitObj> initObjProvider;

    public SupportRootModule_ProvidePageFactoryFactory(Provider<SupportRootInitObj> initObjProvider) {
        this.initObjProvider = initObjProvider;
    }

    @Override
    public PageFactory get() {
        // Each call builds a new SupportRootPageFactory. Sharing one instance per screen, as
        // @ScreenScope on the module method asks, needs a caching wrapper around this factory.
        return Preconditions.checkNotNull(
                SupportRootModule.providePageFactory(initObjProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SupportRootModule_ProvidePageFactoryFactory create(Provider<SupportRootInitObj> initObjProvider) {
        return new SupportRootModule_ProvidePageFactoryFactory(initObjProvider);
    }

    /** Proxies {@link SupportRootModule#providePageFactory(SupportRootInitObj)}. */
    public static PageFactory proxyProvidePageFactory(SupportRootInitObj initObj) {
        // Same null check as get(), but takes the init object directly instead of a provider.
        return Preconditions.checkNotNull(
                SupportRootModule.providePageFactory(initObj),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
