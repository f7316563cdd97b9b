/*
 * Builds TranslationsSyncService objects from four providers for the dependency graph. The
 * Settings, AppDatabase and BootstrapPreferences are resolved on each get call. The
 * DuskyPublicRepository provider is handed over unresolved, in the same way
 * LocalisationFromAssetsLoader_Factory treats that repository. The service built here is one of
 * the inputs to LocalisationModule's LocalisationService binding.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationsSyncService_Factory implements Factory<TranslationsSyncService> {
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;
    private final Provider<DuskyPublicRepository> publicRepoProvider;
    private final Provider<Settings> settingsProvider;

    public TranslationsSyncService_Factory(Provider<Settings> settingsProvider, Provider<AppDatabase> databaseProvider, Provider<DuskyPublicRepository> publicRepoProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.publicRepoProvider = publicRepoProvider;
        this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    }

    @Override
    public TranslationsSyncService get() {
        // Nothing is cached here, so each get call builds a new service. The repository is created
        // only when the service itself calls get on publicRepoProvider.
        return new TranslationsSyncService(this.settingsProvider.get(), this.databaseProvider.get(), this.publicRepoProvider, this.bootstrapPreferencesProvider.get());
    }

    public static TranslationsSyncService_Factory create(Provider<Settings> settingsProvider, Provider<AppDatabase> databaseProvider, Provider<DuskyPublicRepository> publicRepoProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
        return new TranslationsSyncService_Factory(settingsProvider, databaseProvider, publicRepoProvider, bootstrapPreferencesProvider);
    }
}
