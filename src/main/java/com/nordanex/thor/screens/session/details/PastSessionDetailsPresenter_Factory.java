/*
 * Builds a PastSessionDetailsPresenter on each get() by resolving six providers and passing the
 * results to its constructor in a fixed order. The constructor and create only store the
 * providers, so no dependency is resolved until get() runs. The session id comes from the Long
 * that the details subcomponent's builder binds, so the presenter is tied to the session read from
 * the controller's arguments.
 */
package com.nordanex.thor.screens.session.details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionDetailsPresenter_Factory implements Factory<PastSessionDetailsPresenter> {
    private final Provider<DisposableManager> disposableManagerProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

    private final Provider<PastSessionDetailsViewModel> viewModelProvider;

    private final Provider<InvoiceDownloader> invoiceDownloaderProvider;

    /**
     * Supplies the session id as a boxed Long, which is whatever the builder read under
     * "session_id_key".
     */
    private final Provider<Long> sessionIdProvider;

    public PastSessionDetailsPresenter_Factory(
            Provider<DisposableManager> disposableManagerProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
            Provider<PastSessionDetailsViewModel> viewModelProvider,
            Provider<InvoiceDownloader> invoiceDownloaderProvider, Provider<Long> sessionIdProvider) {
        this.disposableManagerProvider = disposableManagerProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.invoiceDownloaderProvider = invoiceDownloaderProvider;
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public PastSessionDetailsPresenter get() {
        // The arguments must stay in the order of the presenter constructor's parameters; each
        // call returns a fresh presenter unless a scoped provider wraps this factory.
        return new PastSessionDetailsPresenter(disposableManagerProvider.get(), screenNavigatorProvider.get(), duskyPrivateRepositoryProvider.get(), viewModelProvider.get(), invoiceDownloaderProvider.get(), sessionIdProvider.get());
    }

    /**
     * Static entry point that just forwards to the constructor.
     */
    public static PastSessionDetailsPresenter_Factory create(
            Provider<DisposableManager> disposableManagerProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
            Provider<PastSessionDetailsViewModel> viewModelProvider,
            Provider<InvoiceDownloader> invoiceDownloaderProvider,
            Provider<Long> sessionIdProvider) {
        return new PastSessionDetailsPresenter_Factory(disposableManagerProvider, screenNavigatorProvider, duskyPrivateRepositoryProvider, viewModelProvider, invoiceDownloaderProvider, sessionIdProvider);
    }
}
