/*
 * Singleton that turns each retry index into a one-second Flowable timer.
 */
package com.nordanex.thor.screens.payment.cards_list

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * Delays each retry by one second.
 */
internal object CardsListPresenterFetchCardsForPaymentCheckClosure1x2 : (Int) -> Publisher<out Long> {
    override fun invoke(index: Int): Publisher<out Long> {
        // The index is unused, so every retry waits exactly one second.
        return Flowable.timer(1, TimeUnit.SECONDS)
    }
}
