package com.nordanex.thor.util

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Always posts, even from the main thread, so the action runs after the current message finishes.
 */
fun runOnMainThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post { action() }
}

/**
 * Starts the block on the main thread. It is not tied to any lifecycle, so it runs to the end
 * unless the returned job is cancelled.
 */
fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch(block = block)

/**
 * Starts the block on the IO dispatcher, with no lifecycle, like launchMain.
 */
fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.IO).launch(block = block)

/**
 * Runs a database operation on the IO scheduler, because the database refuses work on the main
 * thread. Errors are only logged.
 */
fun runDbOp(operation: () -> Unit): Disposable =
    Completable.fromAction(operation)
        .subscribeOn(Schedulers.io())
        .subscribe({}, { Timber.e(it) })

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
