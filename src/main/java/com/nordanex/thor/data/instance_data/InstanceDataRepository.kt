/*
 * Supplies instance data from a one-hour session cache, with a persistent cache keyed by language
 * as the fallback. onInit (run from init) starts a prefetch, invalidates the session cache
 * whenever the auth state emits, builds the session cache and then loads the currency.
 * getInstanceData tries the session source first and the anonymous source only if that is empty,
 * then copies the search radius and default location into settings. cacheValidRelay is shared:
 * auth changes and invalidateCache set it to false, and a successful session read sets it back to
 * true.
 */
package com.nordanex.thor.data.instance_data

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.user.SessionCacheService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class InstanceDataRepository @Inject constructor(
    val cacheService: RoomCacheService,
    val instanceDataRequesterProvider: Provider<InstanceDataRequester>,
    private val authRepository: Provider<AuthRepository>,
    private val userRepository: UserRepository,
    private val settings: SettingsPreferences,
    private val localisationService: LocalisationService,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    // The object which handles the session caching of the instance data
    private lateinit var service: SessionCacheService<RxOperationResult<InstanceData>>

    // Tells the session cache whether its value is still valid; false invalidates it.
    private val cacheValidRelay = BehaviorRelay.createDefault<Boolean>(true)

    /**
     * A simple cache for instance data
     */
    var cachedInstanceData: InstanceData? = null
        private set

    /**
     * Stays at this default until the getInstanceData call in onInit succeeds, and is unchanged if
     * that call fails.
     */
    var currency: String = "EUR"


    init {
        onInit()
    }

    fun onInit() {
        // The prefetched value goes only into cachedInstanceData, which getInstanceData never
        // reads.
        instanceDataRequesterProvider.get().getInstanceData().subscribe(
            {
                cachedInstanceData = it
            },
            { Timber.e(it) }
        )

        // distinctUntilChanged passes the first auth value as well as each later change, so every
        // one of them marks the session cache invalid and the next read fetches again.
        authRepository.get().isUserAuthenticated()
            .distinctUntilChanged()
            .subscribe(
                {
                    cacheValidRelay.accept(false)
                },
                { Timber.e(it) }
            )

        // Must be assigned before getInstanceData is called, here and by any caller, because
        // sessionInstanceData reads this lateinit field. The remote function blocks until the
        // first culture value arrives.
        service = SessionCacheService(
            cacheTimeSeconds = 3600,
            remoteFunction = {
                instanceDataRequesterProvider.get()
                    .getInstanceDataAnon(localisationService.culture().blockingFirst())
                    .toRxOperationResult()
            },
            getCacheValid = cacheValidRelay
        )

        getInstanceData()
            .subscribe(
                {
                    currency = it.currency
                },
                {
                    Timber.e("Could not load the currency")
                }
            )
    }

    /**
     * Gets the instance data.
     */
    fun getInstanceData(): Single<InstanceData> {
        val instanceDataSource = sessionInstanceData()
        val secondaryInstanceDataSource = anonInstanceData()
        // concat subscribes to the anonymous source only after the session Maybe completes empty.
        // firstOrError keeps the first item, or errors with NoSuchElementException if both sources
        // are empty. The doOnError just below applies only to the anonymous source.
        return Maybe.concat(instanceDataSource, secondaryInstanceDataSource
            .firstElement()
            .doOnError {
                Timber.e("Error getting instance data")
            })
            .firstOrError()
            .doOnSuccess {
                // These settings writes happen on every successful call, whichever source supplied
                // the data.
                settings.setSearchRadius(it.searchRadius)
                it.defaultGeo?.apply {
                    settings.setDefaultLocation(this)
                }
            }
            .doOnError {
                Timber.e(it)
            }
            .doOnEvent { t1, t2 ->
                if (t1 == null && t2 == null) {
                    Timber.e("Instance data is EMPTY!")
                }
            }
            .subscribeOn(scheduler)
    }

    /**
     * Property form of getInstanceData, read the same way.
     */
    val instanceData: Single<InstanceData>
        @JvmName("instanceData") get() = getInstanceData()

    /**
     * Invalidates the instance data cache
     */
    fun invalidateCache() {
        cacheValidRelay.accept(false)
    }

    /**
     * Returns the instance data anonymously. Anonymous instance data is cached per
     * app language.
     */
    private fun anonInstanceData(): Observable<InstanceData> {
        // The 2-second timer delays the fallback after an empty session result. The blocking calls
        // in map run on the thread where the timer emits.
        return Observable.timer(2000L, TimeUnit.MILLISECONDS)
            .map {
                try {
                    localisationService.language()
                        .firstOrError()
                        .flatMap {
                            // A language value L gives the key INSTANCE_DATA_KEY followed directly
                            // by L, so each language has its own cached entry.
                            val cacheKey =
                                INSTANCE_DATA_KEY + it
                            cacheService.getCachedApi(
                                cacheKey,
                                InstanceData::class.java,
                                instanceDataRequesterProvider.get()
                                    .getInstanceDataAnon(it)
                                    .toMaybe()
                                    .doOnError {
                                        Timber.e("Error getting anon instance data: $it")
                                    }
                                    .onErrorComplete()
                            )
                        }
                        .blockingGet()
                } catch (e: NoSuchElementException) {
                    cacheService.getCachedApi(
                        INSTANCE_DATA_KEY,
                        InstanceData::class.java,
                        instanceDataRequesterProvider.get()
                            .getInstanceData()
                            .toMaybe()
                            .doOnError {
                                Timber.e("Error getting anon instance data: $it")
                            }
                            .onErrorComplete()
                    ).blockingGet()
                }
            }
    }

    /**
     * Returns the instance data from the session cache. Emits nothing if the
     * request was not successful.
     *
     * @param ignoreCache Decides whether the cache is bypassed.
     */
    private fun sessionInstanceData(ignoreCache: Boolean = false): Maybe<InstanceData> {
        // ignoreCache is false by default, so the session cache is used. The 500 ms delay applies
        // before the result is checked.
        return service.getValue(ignoreCache)
            .subscribeOn(scheduler)
            .delay(500, TimeUnit.MILLISECONDS)
            .flatMapMaybe {
                if (it.wasSuccessful) {
                    // A successful result marks the cache valid again after an earlier
                    // invalidation. A failed result yields empty, so getInstanceData moves on to
                    // the anonymous source.
                    cacheValidRelay.accept(true)
                    Maybe.just(it.data!!)
                } else Maybe.empty()
            }
    }

    companion object {
        /**
         * This is the base key. Language-specific anonymous entries append the language to it.
         */
        const val INSTANCE_DATA_KEY = "instanceDataKey"
    }
}
