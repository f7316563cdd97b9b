/*
 * Helpers that combine RxJava Singles and report their progress. awaitSafe and awaitSafeProgress
 * zip a list of Singles, repack the zipped array into a Pair or Triple through toResult and pass
 * it to a callback, and the Array-based awaitAll overloads just forward to them. bindProgressVM
 * pushes true to a Consumer or ObservableField on subscribe and false on a result. delayedSingle
 * runs an action on the main thread after a timer.
 */
package com.nordanex.thor.util.extensions

import androidx.databinding.ObservableField
import com.nordanex.thor.util.subscribeSafe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Every disposable added inside the block is left to finish its work after the block returns;
 * single subscriptions release themselves on success or error.
 */
inline fun managedDisposables(block: CompositeDisposable.() -> Unit) {
    CompositeDisposable().apply {
        block()
    }
}

fun delayedSingle(delay: Long, timeUnit: TimeUnit = TimeUnit.SECONDS, action: () -> Unit): Disposable {
    // Errors, including one thrown by action, are logged and then swapped for a Single that never
    // signals, so the bare subscribe() never receives onError; the returned Disposable can cancel
    // a timer that has not fired yet.
    return Single.timer(delay, timeUnit)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { action() }
        .doOnError { Timber.e(it) }
        .onErrorResumeNext { Single.never<Long>() }
        .subscribe()
}

/**
 * Receiver form of delayedSingle, with the delay in seconds.
 */
fun Long.delayedSingle(action: () -> Unit) = delayedSingle(this, action = action)

inline fun <reified R> awaitSafe(
    singles: List<Single<*>>,
    crossinline zipper: (R) -> Unit
) {
    managedDisposables {
        // A throw from toResult inside the zip function becomes an error of the zipped Single,
        // which the second lambda logs.
        add(
            Single.zip(singles) { result ->
                @Suppress("UNCHECKED_CAST")
                result.toResult<R>()
            }.subscribeSafe({ zipper(it as R) }, { error -> Timber.e(error) })
        )
    }
}

inline fun <reified R : Any> awaitSafeProgress(
    singles: List<Single<*>>,
    bindProgress: Consumer<Boolean>,
    crossinline zipper: (R) -> Unit
) {
    managedDisposables {
        add(
            Single
                .zip(singles) {
                    @Suppress("UNCHECKED_CAST")
                    it.toResult<R>()
                }
                .bindProgressVM(consumer = bindProgress)
                .subscribeSafe({ zipper(it as R) }, { error -> Timber.e(error) })
        )
    }
}

inline fun <reified R> awaitAll(
    singles: Array<Single<*>>,
    noinline zipper: (R) -> Unit
) {
    awaitSafe(singles.toList(), zipper)
}

inline fun <reified R : Any> awaitAll(
    singles: Array<Single<*>>,
    bindProgress: Consumer<Boolean>,
    noinline zipper: (R) -> Unit
) {
    awaitSafeProgress(singles.toList(), bindProgress, zipper)

}

/**
 * Picks the container from R: singles emitting 1 and "a" with R = Pair<Int, String> give Pair(1,
 * "a"). Extra elements are ignored, too few elements throw an index error, and any other R throws.
 */
inline fun <reified R> Array<Any>.toResult(): R {
    return when (R::class) {
        Pair::class    -> (Pair(this[0], this[1]) as R)
        Triple::class  -> (Triple(this[0], this[1], this[2]) as R)
        else           -> throw IllegalArgumentException("Unsupported container type")
    }
}


fun <T : Any> Single<T>.bindProgressVM(consumer: Consumer<Boolean>): Single<T> {
    // doOnEvent runs only on success or error, so disposing before a result leaves the flag true.
    return doOnSubscribe { consumer.accept(true) }
        .doOnEvent { _, _ -> consumer.accept(false) }
}

fun <T : Any> Single<T>.bindProgressVM(loadingObservableField: ObservableField<Boolean>): Single<T> {
    return doOnSubscribe { loadingObservableField.set(true) }
        .doOnEvent { _, _ -> loadingObservableField.set(false) }
}

@JvmName("bindProgressVMOf")
fun <T : Any> bindProgressVM(single: Single<T>, consumer: Consumer<Boolean>): Single<T> =
    single.bindProgressVM(consumer)

@JvmName("bindProgressVMOf")
fun <T : Any> bindProgressVM(single: Single<T>, loadingObservableField: ObservableField<Boolean>): Single<T> =
    single.bindProgressVM(loadingObservableField)
