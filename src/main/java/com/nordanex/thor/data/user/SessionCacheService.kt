package com.nordanex.thor.data.user

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Caches the last value from remoteFunction for cacheTimeSeconds, and clears it whenever
 * getCacheValid emits false.
 */
class SessionCacheService<T>(
    private val cacheTimeSeconds: Int,
    private val remoteFunction: () -> Single<T>,
    private val getCacheValid: Observable<Boolean>
) {
    private var cache: T? = null
    private var cacheRefreshTime = 0L

    init {
        // Drop the cached value as soon as the session is no longer valid
        getCacheValid
            .observeOn(Schedulers.io())
            .onErrorReturnItem(false)
            .subscribe { if (!it) cache = null }
    }

    fun getValue(ignoreCache: Boolean): Single<T> {
        // Maybe.concat takes the cache first; remoteFunction() is built eagerly here but only
        // subscribed when the cache completes empty.
        return Maybe.concat(getCache(ignoreCache), remoteFunction().doOnSuccess {
            cache = it
            cacheRefreshTime = System.currentTimeMillis()
        }.doOnError {
            Timber.e(it)
        }.toMaybe()).firstOrError()
    }

    private fun getCache(ignoreCache: Boolean): Maybe<T> {
        return Maybe.create { emitter ->
            if (!ignoreCache && cache != null && System.currentTimeMillis() - cacheRefreshTime < cacheTimeSeconds * 1000) {
                emitter.onSuccess(cache!!)
            } else {
                emitter.onComplete()
            }
        }
    }
}
