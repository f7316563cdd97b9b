/*
 * Wraps a Maybe-returning API call with a JSON cache kept in the caches table. Moshi turns each
 * value into JSON through either a Class adapter or a ParameterizedType adapter, and the JSON is
 * stored with an expiry time. getCachedApi reads the row first. It calls the API only when no row
 * exists or the cached entry reports that it should update.
 */
package com.nordanex.thor.database.cache

import com.nordanex.thor.model.Cache
import com.squareup.moshi.Moshi

import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.ParameterizedType

import timber.log.Timber

class RoomCacheService(
    private val moshi: Moshi,
    private val cacheDao: CacheDao,
    validHours: Long
) {
    /**
     * Converts hours to milliseconds; for example, 24 hours gives 24 * 3,600,000 = 86,400,000 ms.
     */
    private val validMillis = validHours * 60 * 60 * 1000

    /**
     * Completes empty when no row has the key. The non-null assertion throws if Moshi parses the
     * stored JSON to null.
     */
    private fun <T> getCache(key: String, tType: ParameterizedType): Maybe<Cache<T>> =
        cacheDao.getCachedValue(key).map { value ->
            Cache(
                value = moshi.adapter<T>(tType).fromJson(value.value)!!,
                validUntil = value.validUntil
            )
        }

    private fun <T> setCache(key: String, tType: ParameterizedType, value: T) {
        cacheDao.addCache(
            CacheEntity(
                id = key,
                value = moshi.adapter<T>(tType).toJson(value),
                validUntil = System.currentTimeMillis() + validMillis
            )
        )
    }

    private fun <T> getCache(key: String, clazz: Class<T>): Maybe<Cache<T>> =
        cacheDao.getCachedValue(key).map { value ->
            Cache(
                value = moshi.adapter(clazz).fromJson(value.value)!!,
                validUntil = value.validUntil
            )
        }

    private fun <T> setCache(key: String, clazz: Class<T>, value: T) {
        cacheDao.addCache(
            CacheEntity(
                id = key,
                value = moshi.adapter(clazz).toJson(value),
                validUntil = System.currentTimeMillis() + validMillis
            )
        )
    }

    fun <R> getCachedApi(
        key: String,
        parameterizedType: ParameterizedType,
        apiCall: Maybe<R>
    ): Single<R> {
        val cache = getCache<R>(key, parameterizedType)
        // Concat subscribes to the bare API call only when the cache branch completes empty.
        // firstOrError keeps the first value, so an empty API result with no cached row ends in
        // NoSuchElementException.
        return Maybe.concat(
            cache.flatMap {
                if (it.shouldUpdate()) {
                    // A stale entry is refreshed from the API and saved. An API error is logged,
                    // and the old cached value is returned instead.
                    apiCall.doOnSuccess {
                        setCache(key, parameterizedType, it)
                    }
                        .doOnError { error -> Timber.e(error) }
                        .onErrorReturnItem(it.value)
                } else Maybe.just(it.value)
            },
            apiCall.doOnSuccess {
                setCache(key, parameterizedType, it)
            }
        ).firstOrError()
    }

    fun <R> getCachedApi(
        key: String,
        clazz: Class<R>,
        apiCall: Maybe<R>
    ): Single<R> {
        val cache = getCache(key, clazz)
        return Maybe.concat(
            cache.flatMap {
                // Does the same refresh-or-fallback step as the generic overload, but through the
                // Class adapter.
                if (it.shouldUpdate()) {
                    apiCall.doOnSuccess {
                        setCache(key, clazz, it)
                    }
                        .doOnError { error -> Timber.e(error) }
                        .onErrorReturnItem(it.value)
                } else Maybe.just(it.value)
            },
            apiCall.doOnSuccess {
                setCache(key, clazz, it)
            }
        ).firstOrError()
    }
}
