package com.nordanex.thor.util

import android.os.Handler
import android.os.Looper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

/**
 * Always posts, even from the main thread, so the action runs after the current message finishes.
 */
fun runOnMainThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post { action() }
}

fun <T> Single<T>.subscribeSafe(onSuccess: (T) -> Unit,
                                onError: (Throwable) -> Unit,
                                timeout: Long = 30): Disposable {
    // Timeouts (in seconds) are retried one second later with no limit, so onError only receives
    // errors other than TimeoutException.
    return this.observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .timeout(timeout, TimeUnit.SECONDS)
        // retry after one second on timeouts, pass every other error on
        .retryWhen { it.flatMap { if (it is TimeoutException) Flowable.timer(1, TimeUnit.SECONDS) else Flowable.error<Long>(it) } }
        .subscribeWithMainThread(onSuccess, onError)
}

fun <T> Single<T>.subscribeSafe(onSuccess: (T) -> Unit): Disposable {
    // Same pipeline with a fixed 5 second timeout; non-timeout errors are only logged.
    return this.observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .timeout(5, TimeUnit.SECONDS)
        .retryWhen { it.flatMap { if (it is TimeoutException) Flowable.timer(1, TimeUnit.SECONDS) else Flowable.error<Long>(it) } }
        .subscribeWithMainThread(onSuccess) { Timber.e(it) }
}

fun <T> Single<T>.subscribeWithMainThread(onSuccess: (T) -> Unit,
                                          onError: (Throwable) -> Unit): Disposable {
    // onSuccess is posted to the main thread; onError runs on whichever thread delivered the
    // error.
    return this.subscribe(
        { t -> runOnMainThread { onSuccess.invoke(t) } },
        { thr -> onError.invoke(thr) }
    )
}
