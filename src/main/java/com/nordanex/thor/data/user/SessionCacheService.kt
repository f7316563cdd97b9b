package com.nordanex.thor.data.user

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Caches the last value from refreshFunc for validSeconds, and clears it whenever validObservable
 * emits false.
 */
class SessionCacheService<T>(
    private val validSeconds: Int,
    private val refreshFunc: () -> Single<T>,
    private val validObservable: Observable<Boolean>
) {
    private var cache: T? = null
    private var cacheRefreshTime = 0L

    init {
        // Drop the cached value as soon as the session is no longer valid
        validObservable
            .observeOn(Schedulers.io())
            .onErrorReturnItem(false)
            .subscribe { if (!it) cache = null }
    }

    fun getValue(ignoreCache: Boolean): Single<T> {
        // Maybe.concat takes the cache first; refreshFunc() is built eagerly here but only
        // subscribed when the cache completes empty.
        return Maybe.concat(getCache(ignoreCache), refreshFunc().doOnSuccess {
            cache = it
            cacheRefreshTime = System.currentTimeMillis()
        }.doOnError {
            Timber.e(it)
        }.toMaybe()).firstOrError()
    }

    private fun getCache(ignoreCache: Boolean): Maybe<T> {
        return Maybe.create { emitter ->
            if (!ignoreCache && cache != null && System.currentTimeMillis() - cacheRefreshTime < validSeconds * 1000) {
                emitter.onSuccess(cache!!)
            } else {
                emitter.onComplete()
            }
        }
    }
}
