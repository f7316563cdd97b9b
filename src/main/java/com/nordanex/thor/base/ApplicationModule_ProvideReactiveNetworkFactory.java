/*
 * Dagger provider for the connectivity stream. get() fetches a Context from contextProvider and
 * calls ApplicationModule.provideReactiveNetwork with it. The proxy does the same with a Context
 * given directly. Both throw a NullPointerException with the given message if the module returns
 * null.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReactiveNetworkFactory implements Factory<Observable<Connectivity>> {
    private final Provider<Context> contextProvider;
    private final ApplicationModule module;

    public ApplicationModule_ProvideReactiveNetworkFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Observable<Connectivity> get() {
        return Preconditions.checkNotNull(this.module.provideReactiveNetwork(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideReactiveNetworkFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideReactiveNetworkFactory(module, contextProvider);
    }

    public static Observable<Connectivity> proxyProvideReactiveNetwork(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideReactiveNetwork(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
