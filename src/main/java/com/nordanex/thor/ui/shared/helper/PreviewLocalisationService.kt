/*
 * Lets Compose previews build a LocalisationService with no real context, database or preferences:
 * each constructor argument is a Mockito or MockK mock, or a wrapper around one, and both cultures
 * are fixed to en-GB. Only text lookup is replaced, and it reads plain Android string resources.
 */
package com.nordanex.thor.ui.shared.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.util.settings.Settings
import io.mockk.mockk
import org.mockito.Mockito

/**
 * A fake localisation service for the preview screens.
 */
class PreviewLocalisationService : LocalisationService(
    appContext = Mockito.mock(Context::class.java),
    currentCulture = "en-GB",
    defaultCulture = "en-GB",
    settingsPreferences = SettingsPreferences(
        Mockito.mock(SharedPreferences::class.java),
    ),
    database = Mockito.mock(AppDatabase::class.java),
    syncService = TranslationsSyncService(
        settings = mockk<Settings>(),
        database = mockk<AppDatabase>(),
        publicRepoProvider = mockProviderForDuskyPublicRepository(),
        bootstrapPreferences = BootstrapPreferences(Mockito.mock(SharedPreferences::class.java)),
    ),
) {
    /**
     * Composable, so it can only be called during composition, and it never calls the parent's
     * lookup.
     */
    @Composable
    override fun getLocalizedText(id: Int): String {
        return stringResource(id)
    }
}
