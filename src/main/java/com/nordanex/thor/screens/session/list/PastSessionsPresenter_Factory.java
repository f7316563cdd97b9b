/*
 * Builds a PastSessionsPresenter on each get() by resolving nine providers: settings, navigation,
 * disposal, the paged data source and its factory, the view model, the database, the item
 * repository and instance data. The constructor and create only store the providers, so
 * dependencies are resolved when get() runs, and all nine are resolved again on every call. Each
 * call yields a new presenter unless the component wraps this factory in a scoped provider.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionsPresenter_Factory implements Factory<PastSessionsPresenter> {
    /**
     * Each field keeps a Provider, not a value, so creating this factory builds nothing.
     */
    private final Provider<Settings> settingsProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<DisposableManager> disposableManagerProvider;

    /**
     * Resolves to a PastSessionsDataSourceFactory, which PastSessionsDataSourceFactory_Factory
     * constructs from a disposable manager, the item repository and the localisation service.
     */
    private final Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

    private final Provider<PastSessionsViewModel> viewModelProvider;

    /**
     * The data source is also injected into PastSessionsController; the two hold one object only
     * if its binding is scoped to the screen.
     */
    private final Provider<RecyclerPagedDataSource> dataSourceProvider;

    private final Provider<AppDatabase> databaseProvider;

    /**
     * Uses the same CrudRepository<RecyclerItem> key that PastSessionsDataSourceFactory_Factory
     * asks for, so both resolve one binding.
     */
    private final Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider;

    private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

    public PastSessionsPresenter_Factory(Provider<Settings> settingsProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider,
            Provider<PastSessionsViewModel> viewModelProvider,
            Provider<RecyclerPagedDataSource> dataSourceProvider,
            Provider<AppDatabase> databaseProvider,
            Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider,
            Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.pastSessionsDataSourceFactoryProvider = pastSessionsDataSourceFactoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.databaseProvider = databaseProvider;
        this.crudRepositoryProvider = crudRepositoryProvider;
        this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    }

    @Override
    public PastSessionsPresenter get() {
        // The arguments follow the presenter constructor's parameter order; a provider that throws
        // aborts the call before any presenter exists.
        return new PastSessionsPresenter(settingsProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), pastSessionsDataSourceFactoryProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), databaseProvider.get(), crudRepositoryProvider.get(), instanceDataRepositoryProvider.get());
    }

    /**
     * Static entry point that forwards to the constructor.
     */
    public static PastSessionsPresenter_Factory create(Provider<Settings> settingsProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider,
            Provider<PastSessionsViewModel> viewModelProvider,
            Provider<RecyclerPagedDataSource> dataSourceProvider,
            Provider<AppDatabase> databaseProvider,
            Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider,
            Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
        return new PastSessionsPresenter_Factory(settingsProvider, screenNavigatorProvider, disposableManagerProvider, pastSessionsDataSourceFactoryProvider, viewModelProvider, dataSourceProvider, databaseProvider, crudRepositoryProvider, instanceDataRepositoryProvider);
    }
}
