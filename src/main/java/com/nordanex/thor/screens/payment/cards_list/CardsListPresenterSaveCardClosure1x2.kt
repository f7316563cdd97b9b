/*
 * Maps a retry attempt to a publisher that signals once after a fixed delay, the same for every
 * attempt.
 */
package com.nordanex.thor.screens.payment.cards_list

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * Delays retry attempts by one second.
 */
internal object CardsListPresenterSaveCardClosure1x2 : (Int) -> Publisher<out Long> {
    /**
     * Flowable.timer emits a single 0L after the delay and then completes.
     */
    override fun invoke(attempt: Int) = Flowable.timer(
        RETRY_DELAY_SECONDS,
        TimeUnit.SECONDS,
    )

    private const val RETRY_DELAY_SECONDS = 1L
}
