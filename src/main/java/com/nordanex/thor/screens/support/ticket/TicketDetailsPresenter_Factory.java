/*
 * Builds TicketDetailsPresenter instances from seven providers: a ticket id, the screen's view
 * model, the private repository, a disposable manager, the recycler data source, a context and the
 * navigator. Every get() resolves all seven and constructs a new presenter. Having one presenter
 * per screen depends on the caller caching the result.
 */
package com.nordanex.thor.screens.support.ticket;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailsPresenter_Factory implements Factory<TicketDetailsPresenter> {
    /**
     * The ticket id arrives boxed as a Long and is unboxed in get(), because the presenter's
     * constructor takes a primitive long.
     */
    private final Provider<Long> ticketIdProvider;
    private final Provider<TicketDetailsViewModel> viewModelProvider;
    private final Provider<DuskyPrivateRepository> privateRepositoryProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<RecyclerDataSource> dataSourceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public TicketDetailsPresenter_Factory(Provider<Long> ticketIdProvider, Provider<TicketDetailsViewModel> viewModelProvider, Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<DisposableManager> disposableManagerProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        this.ticketIdProvider = ticketIdProvider;
        this.viewModelProvider = viewModelProvider;
        this.privateRepositoryProvider = privateRepositoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    @Override
    public TicketDetailsPresenter get() {
        // longValue() throws NullPointerException if the id provider yields null, so a non-null
        // ticket id must be bound before the presenter is requested. For example, a provider
        // returning 42L passes 42 as the first argument.
        return new TicketDetailsPresenter(ticketIdProvider.get().longValue(), viewModelProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), contextProvider.get(), screenNavigatorProvider.get());
    }

    /**
     * Returns a new factory on every call, with the providers in constructor order.
     */
    public static TicketDetailsPresenter_Factory create(Provider<Long> ticketIdProvider, Provider<TicketDetailsViewModel> viewModelProvider, Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<DisposableManager> disposableManagerProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        return new TicketDetailsPresenter_Factory(ticketIdProvider, viewModelProvider, privateRepositoryProvider, disposableManagerProvider, dataSourceProvider, contextProvider, screenNavigatorProvider);
    }
}
