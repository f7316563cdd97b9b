/*
 * Declares how the localisation and formatting services are built for the dependency graph.
 * LocaleService is built first and is fed into LocalisationService. That LocalisationService is
 * then handed to both the unit formatter and the currency formatter, so they share one instance.
 * Each provider is scoped @Singleton, so within a component each value is built once and reused.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.DefaultNameFormatter;
import com.nordanex.thor.data.formatters.MetricUnitFormatter;
import com.nordanex.thor.data.formatters.NameFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public abstract class LocalisationModule {
    @Provides
    @Singleton
    static LocaleService provideLocaleService(Context context) {
        return new LocaleService(context);
    }

    @Provides
    @Singleton
    static LocalisationService provideLocalisationService(LocaleService localeService, AppDatabase appDatabase, Context context, SettingsPreferences settingsPreferences, TranslationsSyncService translationsSyncService) {
        // The stored culture takes priority, and only a null value triggers the device fallback
        // below.
        String locale = settingsPreferences.getCulture();
        String resolvedLocale = locale;
        // Fall back to the device locale when no culture is stored
        if (locale == null) {
            resolvedLocale = localeService.getDeviceLocale();
        }
        // Passes the resolved locale together with the fixed "en-US" value. For example, with
        // nothing stored and a device locale of fr-FR, the service receives fr-FR and en-US.
        return new LocalisationService(context, resolvedLocale, "en-US", settingsPreferences, appDatabase, translationsSyncService);
    }

    /**
     * The languageAssetFolder qualifier keeps this String apart from any other String binding in
     * the graph.
     */
    @Provides
    @Named("languageAssetFolder")
    @Singleton
    static String provideLanguageAssetFolderName() {
        return "languages";
    }

    @Provides
    @Singleton
    static NameFormatter provideNameFormatter() {
        return new DefaultNameFormatter();
    }

    @Provides
    @Singleton
    static UnitFormatter provideUnitFormatter(LocalisationService localisationService) {
        return new MetricUnitFormatter(localisationService);
    }

    @Provides
    @Singleton
    static SimpleDateTimeFormatter provideDateTimeFormatter() {
        return new SimpleDateTimeFormatter();
    }

    @Provides
    @Singleton
    static CurrencyFormatter providePriceFormatter(InstanceDataRepository instanceDataRepository, LocalisationService localisationService, Context context) {
        return new CurrencyFormatter(instanceDataRepository, localisationService, context);
    }
}
