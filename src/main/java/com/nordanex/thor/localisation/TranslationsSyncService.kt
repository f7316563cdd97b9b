/*
 * Pulls the server's supported languages, fetches each language's translation map, stores every
 * tag-value pair in the local database and publishes a completion timestamp. syncWithServer is
 * throttled by the stored last-sync time, and observers follow progress through translationsSync,
 * which replays the latest timestamp.
 */
package com.nordanex.thor.localisation

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.database.translations.Translation
import com.nordanex.thor.util.settings.Settings
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

@Singleton
class TranslationsSyncService @Inject constructor(
    private val settings: Settings,
    internal val database: AppDatabase,
    private val publicRepoProvider: Provider<DuskyPublicRepository>,
    private val bootstrapPreferences: BootstrapPreferences
){
    /**
     * Seeded with 0L so a new subscriber gets a value before any sync finishes.
     */
    private val translationsSyncRelay = BehaviorRelay.createDefault<Long>(0L)

    fun translationsSync(): Observable<Long> = translationsSyncRelay

    fun syncWithServer() {
        // Skip when the last sync is still recent enough
        if(System.currentTimeMillis() - bootstrapPreferences.lastTranslationsSyncTime < settings.languageSyncSeconds * 1000) return
        publicRepoProvider.get().getSupportedLanguges()
            .toObservable()
            .map { it.data }
            .flatMapIterable { it }
            .flatMap { culture ->
            publicRepoProvider.get().getTranslations(culture.culture)
                .map { Pair(culture.culture, it) }
                .onErrorReturn { Pair(culture.culture, emptyMap()) }
                .toObservable()
            }
            .observeOn(Schedulers.io())
            .subscribe ({
                val (language, translations) = it
                translations.forEach { (tag: String, value: String)->
                    rxSingle {
                        database.translationDao().addTranslation(Translation(tag, value, language))
                    }.blockingGet()
                }
                // Runs once per language, so the stored time and the relay advance after every
                // language, not once at the end.
                bootstrapPreferences.updateTranslationsSyncTime(System.currentTimeMillis())
                translationsSyncRelay.accept(System.currentTimeMillis())
            },{
                Timber.e(it)
            })
    }
}
