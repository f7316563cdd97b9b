/*
 * Builds SupportRootPresenter instances from six providers: the private repository, a disposable
 * manager, the screen's view model, the navigator, settings and a context. Each get() resolves all
 * six and passes them straight to the presenter's constructor. The factory keeps no instance, so
 * every get() yields a new presenter unless the caller caches the result.
 */
package com.nordanex.thor.screens.support.root;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRootPresenter_Factory implements Factory<SupportRootPresenter> {
    private final Provider<DuskyPrivateRepository> privateRepositoryProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<SupportRootViewModel> viewmodelProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Context> contextProvider;

    /**
     * Keeps the providers unresolved. A failing binding shows up only when get() is called.
     */
    public SupportRootPresenter_Factory(Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<DisposableManager> disposableManagerProvider, Provider<SupportRootViewModel> viewmodelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<Settings> settingsProvider, Provider<Context> contextProvider) {
        this.privateRepositoryProvider = privateRepositoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.viewmodelProvider = viewmodelProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SupportRootPresenter get() {
        // Providers are resolved left to right in constructor order. The presenter and the
        // controller receive the same view model object only if viewmodelProvider returns a shared
        // instance; an unscoped provider would give each of them its own.
        return new SupportRootPresenter(privateRepositoryProvider.get(), disposableManagerProvider.get(), viewmodelProvider.get(), screenNavigatorProvider.get(), settingsProvider.get(), contextProvider.get());
    }

    /**
     * Returns a new factory on every call, with the providers in constructor order.
     */
    public static SupportRootPresenter_Factory create(Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<DisposableManager> disposableManagerProvider, Provider<SupportRootViewModel> viewmodelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<Settings> settingsProvider, Provider<Context> contextProvider) {
        return new SupportRootPresenter_Factory(privateRepositoryProvider, disposableManagerProvider, viewmodelProvider, screenNavigatorProvider, settingsProvider, contextProvider);
    }
}
