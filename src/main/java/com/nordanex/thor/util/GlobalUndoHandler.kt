/*
 * Delays a Single by four seconds so it can be cancelled or run early, and keeps only one pending
 * call at a time. addToQueue first flushes any pending call. It then stores the new Single and a
 * fresh subject, and starts a timer that runs the Single and feeds its result to that subject.
 * undo and forceExecution clear this shared state under the same lock as the timer callbacks.
 */
package com.nordanex.thor.util

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GlobalUndoHandler @Inject constructor(
    @Named("network_scheduler")
    private val scheduler: Scheduler
) {

    private val maxDelayMs: Long = 4_000
    private var apiCall: Single<*>? = null
    private var disposable: Disposable? = null
    private var publishedSubject: PublishSubject<*>? = null

    /**
     * Completing the subject ends the caller's observable without a value. Disposing the timer
     * keeps the Single from ever being subscribed.
     */
    fun undo() {
        synchronized(this) {
            publishedSubject?.onComplete()
            publishedSubject = null
            disposable?.dispose()
            disposable = null
        }
    }

    fun forceExecution() {
        // True only while a timer is still pending. Once the timer fires it nulls
        // publishedSubject, so the Single is not run a second time here. The forced result is
        // discarded, and undo then completes the earlier caller's observable empty.
        if (apiCall != null && disposable != null && publishedSubject?.hasComplete() == false)
            apiCall?.observeOn(Schedulers.io())
                ?.subscribe(
                    { },
                    { }
                )
        apiCall = null
        undo()
    }

    /**
     * Queues [item] to be executed after [maxDelayMs]. Any previously queued call is executed first.
     * [undo] cancels the pending call, [forceExecution] executes it immediately.
     * The returned observable emits the result of [item] once and then completes.
     */
    fun <T> addToQueue(item: Single<T>): Observable<T> {
        forceExecution()

        val value = PublishSubject.create<T>()

        apiCall = item
        val initialSubject = value // temporary store subject
        synchronized(this) {

            publishedSubject = value

            disposable = Single.timer(maxDelayMs, TimeUnit.MILLISECONDS)
                .observeOn(scheduler)
                .subscribe(
                    {
                        synchronized(this) {
                            // The identity checks keep a call queued in the meantime from being
                            // cleared by this older timer.
                            if (apiCall === item) apiCall = null
                            if (publishedSubject === initialSubject) publishedSubject = null
                        }
                        item.subscribe({
                            synchronized(this) {
                                // Skips emitting when undo has already completed this subject.
                                if (!initialSubject.hasComplete()) {
                                    if (it != null)
                                        initialSubject.onNext(it)
                                    initialSubject.onComplete()
                                }
                            }
                        }, { throwable: Throwable? ->
                            Timber.e(throwable)
                            synchronized(this) {
                                if (!initialSubject.hasComplete()) {
                                    initialSubject.onComplete()
                                }
                            }
                        })
                    },
                    {
                        Timber.e(it)
                    }
                )
        }
        // A PublishSubject does not replay, so a caller must subscribe before the four seconds
        // pass to receive the value.
        return value.share()
    }
}
