/*
 * Builds a PastSessionsDataSourceFactory on each get() from a disposable manager, a CrudRepository
 * of RecyclerItem and the localisation service. get() resolves all three providers at once and
 * passes the results in constructor order. The constructor and create only hold the providers.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionsDataSourceFactory_Factory implements Factory<PastSessionsDataSourceFactory> {
    private final Provider<DisposableManager> disposableManagerProvider;

    /**
     * The repository is requested by its generic type CrudRepository<RecyclerItem>, the same key
     * as the presenter's crudRepositoryProvider, so both resolve one binding; whether that is one
     * shared object depends on its scope.
     */
    private final Provider<CrudRepository<RecyclerItem>> pastSessionsRepositoryProvider;

    private final Provider<LocalisationService> localisationServiceProvider;

    public PastSessionsDataSourceFactory_Factory(
            Provider<DisposableManager> disposableManagerProvider,
            Provider<CrudRepository<RecyclerItem>> pastSessionsRepositoryProvider,
            Provider<LocalisationService> localisationServiceProvider) {
        this.disposableManagerProvider = disposableManagerProvider;
        this.pastSessionsRepositoryProvider = pastSessionsRepositoryProvider;
        this.localisationServiceProvider = localisationServiceProvider;
    }

    @Override
    public PastSessionsDataSourceFactory get() {
        return new PastSessionsDataSourceFactory(disposableManagerProvider.get(), pastSessionsRepositoryProvider.get(), localisationServiceProvider.get());
    }

    public static PastSessionsDataSourceFactory_Factory create(
            Provider<DisposableManager> disposableManagerProvider,
            Provider<CrudRepository<RecyclerItem>> pastSessionsRepositoryProvider,
            Provider<LocalisationService> localisationServiceProvider) {
        // Static entry point that forwards to the constructor.
        return new PastSessionsDataSourceFactory_Factory(disposableManagerProvider, pastSessionsRepositoryProvider, localisationServiceProvider);
    }
}
