package com.nordanex.thor.base.initializer

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Initializer @Inject constructor(
    private val bootstrapPreferences: BootstrapPreferences,
    private val localisationFromAssetsLoader: LocalisationFromAssetsLoader,
    private val localisationService: LocalisationService,
    private val authRepository: AuthRepository,
    private val filtersService: FiltersService,
    private val translationsSyncService: TranslationsSyncService,
    private val appDatabase: AppDatabase,
    private val instanceDataRepository: InstanceDataRepository,
) {
    /**
     * Null means no attempt has finished yet. True or false is the result of the latest attempt.
     */
    private val initializationState = MutableStateFlow<Boolean?>(null)

    private val currentVersion: Int = 330
    /**
     * Read once at construction, so isFirstRun and wasUpdated keep describing the state at startup
     * even after updateInitializedVersionCode runs. A value of -1 marks an install that never
     * finished initializing.
     */
    private val previousVersion = bootstrapPreferences.getInitializedVersionCode()

    private fun initializationFlow(): StateFlow<Boolean?> = initializationState

    private val wasUpdated: Boolean
        get() = previousVersion != currentVersion
    val isFirstRun: Boolean
        get() = previousVersion == -1

    fun initializationObservable(): Observable<Boolean> {
        // Null is dropped, so subscribers get nothing until the first attempt ends, then each
        // later result.
        return initializationFlow()
            .filterNotNull()
            .asObservable()
    }

    suspend fun initialize(): Boolean {
        return withContext(Dispatchers.IO) {
            // Only a finished, successful run is skipped. Null or false goes on, which lets the
            // clean-database path call back into this method.
            if (initializationState.value == true) {
                Timber.e("Tried to call init on initialized application!")
                return@withContext true
            }
            // False here is a failed attempt before this one, such as the clean-database path's
            // call back; a failure now is final.
            val retried = initializationState.value == false

            try {
                instanceDataRepository.onInit()

                // App settings load
                val instanceData = instanceDataRepository.getInstanceData().await()

                // Init Translations
                val translationsInitSuccess = localisationService.initTranslations(instanceData.defaultUiCulture).await()

                // Init Filters
                val filtersInitSuccess =
                    if (isFirstRun || filtersService.shouldResetFilters()?.blockingFirst() == true) {
                        filtersService.reset().await()
                    } else true

                // Populate DB from translation files
                val translationsDbSuccess = if (wasUpdated) {
                    try {
                        initTranslationsInDb()
                    } catch (e: Exception) {
                        Timber.e(e)
                        false
                    }
                } else true

                // Restore auth from prefs
                authRepository.restoreAuthFromPreferences()

                // Check initialization components success, if failed start new initialization, if
                // it cannot be fixed, fail
                val initSuccess =
                    listOf(translationsDbSuccess, translationsInitSuccess, filtersInitSuccess).all { it }
                // Observers see false here before the clean attempt runs. It may then change to
                // true at the next assignment.
                initializationState.value = initSuccess
                if (initSuccess) {
                    // The version is stored only after every step succeeds, so a failed run
                    // repeats the update work on the next start.
                    bootstrapPreferences.updateInitializedVersionCode(currentVersion)
                    return@withContext true
                } else if (retried) {
                    return@withContext false
                } else {
                    // The culture loaded before the failure is reused. The instance data is not
                    // fetched again.
                    val cleanInitSuccess = initializeWithCleanDatabase(instanceData.defaultUiCulture)
                    initializationState.value = cleanInitSuccess
                    return@withContext cleanInitSuccess
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                initializationState.value = false
                return@withContext false
            }
        }
    }

    private suspend fun initializeWithCleanDatabase(defaultCulture: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // All tables are emptied, so the steps rebuild translations and filters whatever
                // the startup version values.
                appDatabase.clearAllTables()

                // Init Translations
                val translationsInitSuccess = localisationService.initTranslations(defaultCulture).await()

                // Init Filters
                val filtersInitSuccess = filtersService.reset().await()

                // Populate DB from translation files
                val translationsDbSuccess = try {
                    initTranslationsInDb()
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }

                // Check initialization components success, if failed start new initialization, if
                // it cannot be fixed, fail
                val initSuccess =
                    listOf(translationsDbSuccess, translationsInitSuccess, filtersInitSuccess).all { it }
                if (initSuccess) {
                    bootstrapPreferences.updateInitializedVersionCode(currentVersion)
                    return@withContext true
                } else {
                    // The state was already set to false, so this nested call does not take the
                    // early return and runs the full sequence once more, failing if that fails.
                    return@withContext initialize()
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                // The state is not set here. The caller assigns this result to
                // initializationState.
                return@withContext false // return on any failure
            }
        }
    }

    private suspend fun initTranslationsInDb(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Any exception becomes false, so a loader failure counts as a failed step and
                // does not abort initialization.
                localisationFromAssetsLoader.loadLanguagesFromAssetFilesIntoDbV2()
                true
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
        }
    }
}
