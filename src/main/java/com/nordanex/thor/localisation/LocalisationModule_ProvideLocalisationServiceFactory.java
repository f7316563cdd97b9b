/*
 * Connects LocalisationModule.provideLocalisationService to the provider graph. The create method
 * stores the five providers without resolving any of them. Each get call resolves all five in
 * argument order and passes the instances to the module, which picks either the stored culture or
 * the device locale. A null result becomes a NullPointerException through
 * Preconditions.checkNotNull. The static proxy method does the same work with instances the caller
 * already holds.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideLocalisationServiceFactory implements Factory<LocalisationService> {
    private final Provider<Context> appContextProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<LocaleService> localeServiceProvider;
    private final Provider<SettingsPreferences> settingsPreferencesProvider;
    private final Provider<TranslationsSyncService> syncServiceProvider;

    /**
     * The parameter order follows the module method's argument order, not the order the fields are
     * declared in. Because every Provider has a different type argument, passing them in a
     * mismatched order fails to compile.
     */
    public LocalisationModule_ProvideLocalisationServiceFactory(Provider<LocaleService> localeServiceProvider, Provider<AppDatabase> databaseProvider, Provider<Context> appContextProvider, Provider<SettingsPreferences> settingsPreferencesProvider, Provider<TranslationsSyncService> syncServiceProvider) {
        this.localeServiceProvider = localeServiceProvider;
        this.databaseProvider = databaseProvider;
        this.appContextProvider = appContextProvider;
        this.settingsPreferencesProvider = settingsPreferencesProvider;
        this.syncServiceProvider = syncServiceProvider;
    }

    @Override
    public LocalisationService get() {
        // All five providers are resolved on every call, before the module chooses a locale. This
        // factory keeps no result, so a second get call runs the module again and builds another
        // LocalisationService.
        return Preconditions.checkNotNull(LocalisationModule.provideLocalisationService(this.localeServiceProvider.get(), this.databaseProvider.get(), this.appContextProvider.get(), this.settingsPreferencesProvider.get(), this.syncServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalisationModule_ProvideLocalisationServiceFactory create(Provider<LocaleService> localeServiceProvider, Provider<AppDatabase> databaseProvider, Provider<Context> appContextProvider, Provider<SettingsPreferences> settingsPreferencesProvider, Provider<TranslationsSyncService> syncServiceProvider) {
        return new LocalisationModule_ProvideLocalisationServiceFactory(localeServiceProvider, databaseProvider, appContextProvider, settingsPreferencesProvider, syncServiceProvider);
    }

    public static LocalisationService proxyProvideLocalisationService(LocaleService localeService, AppDatabase appDatabase, Context context, SettingsPreferences settingsPreferences, TranslationsSyncService translationsSyncService) {
        return Preconditions.checkNotNull(LocalisationModule.provideLocalisationService(localeService, appDatabase, context, settingsPreferences, translationsSyncService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
