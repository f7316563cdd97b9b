/*
 * Fills the local translation table from either the network or bundled assets, on the IO
 * dispatcher. When the network is available it asks the public repository for supported cultures,
 * then for each culture fetches a key-to-value map and stores each entry as a Translation.
 * Offline, it reads JSON files from the injected language asset folder and bulk-inserts them.
 * Culture- and key-level failures are logged and skipped.
 */
package com.nordanex.thor.localisation

import android.content.Context
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.translations.Translation
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.nordanex.thor.util.AssetReader
import com.nordanex.thor.util.isNetworkAvailable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class LocalisationFromAssetsLoader @Inject constructor(
    private val context: Context,
    private val assetReader: AssetReader,
    @Named("languageAssetFolder")
    private val languagesAssetFolder: String,
    private val appDatabase: AppDatabase,
    private val publicRepoProvider: Provider<DuskyPublicRepository>
) {

    /**
     * Returns false only when an exception reaches the outer catch; per-culture failures are
     * swallowed inside processCultureTranslations, so a partial online load still yields true.
     */
    suspend fun loadLanguagesFromAssetFilesIntoDbV2(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            if (context.isNetworkAvailable()) {
                // First get the list of supported languages
                val cultures = publicRepoProvider.get().getSupportedLanguges().await()
                // A null data list means no cultures are processed and the result is still true.
                cultures.data?.forEach { cultureObj ->
                    // For each culture, fetch and save translations
                    processCultureTranslations(cultureObj)
                }
            } else {
                val translations = assetReader.loadJsonFilesFromFolders(languagesAssetFolder)
                // An empty asset read skips the insert, yet still returns true.
                if (translations.isNotEmpty()) {
                    appDatabase.translationDao().insertTranslations(translations)
                }
            }
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    private suspend fun processCultureTranslations(cultureObj: UiCultureRecyclerItem) {
        try {
            // Get translations for this culture
            val translations = publicRepoProvider.get()
                .getTranslations(
                    culture = cultureObj.culture
                )
                .onErrorReturn { mapOf() }
                .await()

            // Add each translation to database
            translations.forEach { (key, value) ->
                try {
                    // Inserted one at a time so a failing key is logged and the rest of the map
                    // still saved.
                    appDatabase.translationDao().addTranslation(
                        Translation(
                            key = key,
                            value = value,
                            culture = cultureObj.culture
                        )
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Error adding translation to DB for key: $key")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error processing culture: ${cultureObj.culture}")
        }
    }

}
