/*
 * Subclass of LocalisationService for previews. It builds the parent with Mockito mocks for the
 * context, preferences, database and sync service and with fixed en-GB cultures, then overrides
 * only the resource text lookup.
 */
package com.nordanex.thor.ui.scan

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import org.mockito.Mockito

/**
 * A fake localisation service for the scan screen preview. When enabled it shows the bundled
 * string resources, otherwise the resource ids, as the real service does in inspection mode.
 */
class LocalisationServiceFake(private val enabled: Boolean) : LocalisationService(
    appContext = Mockito.mock(Context::class.java),
    currentCulture = "en-GB",
    defaultCulture = "en-GB",
    settingsPreferences = Mockito.mock(SettingsPreferences::class.java),
    database = Mockito.mock(AppDatabase::class.java),
    syncService = Mockito.mock(TranslationsSyncService::class.java),
) {
    @Composable
    override fun getLocalizedText(resourceID: Int): String {
        // stringResource needs composition, which the @Composable override provides. The disabled
        // branch needs no Context at all, so an id such as 42 shows as "42".
        return if (enabled) stringResource(resourceID) else resourceID.toString()
    }
}
