/*
 * Builds LocalisationFromAssetsLoader objects for the dependency graph from five injected
 * Providers. The Context, the AssetReader, the asset folder name and the AppDatabase are resolved
 * on each get call. The DuskyPublicRepository Provider is passed through as it is, so the loader
 * gets the repository only when it asks for it.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.util.AssetReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalisationFromAssetsLoader_Factory implements Factory<LocalisationFromAssetsLoader> {
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<AssetReader> assetReaderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<String> languagesAssetFolderProvider;
    private final Provider<DuskyPublicRepository> publicRepoProvider;

    public LocalisationFromAssetsLoader_Factory(Provider<Context> contextProvider, Provider<AssetReader> assetReaderProvider, Provider<String> languagesAssetFolderProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> publicRepoProvider) {
        this.contextProvider = contextProvider;
        this.assetReaderProvider = assetReaderProvider;
        this.languagesAssetFolderProvider = languagesAssetFolderProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.publicRepoProvider = publicRepoProvider;
    }

    @Override
    public LocalisationFromAssetsLoader get() {
        // Each call builds a new loader. Handing over publicRepoProvider unresolved means no
        // repository is created until the loader calls get on it.
        return new LocalisationFromAssetsLoader(this.contextProvider.get(), this.assetReaderProvider.get(), this.languagesAssetFolderProvider.get(), this.appDatabaseProvider.get(), this.publicRepoProvider);
    }

    /**
     * Used when the graph is wired: it only stores the providers and resolves none of them, so no
     * dependency is built before the first get.
     */
    public static LocalisationFromAssetsLoader_Factory create(Provider<Context> contextProvider, Provider<AssetReader> assetReaderProvider, Provider<String> languagesAssetFolderProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> publicRepoProvider) {
        return new LocalisationFromAssetsLoader_Factory(contextProvider, assetReaderProvider, languagesAssetFolderProvider, appDatabaseProvider, publicRepoProvider);
    }
}
