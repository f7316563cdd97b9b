package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from the add payment card click stream.
 *
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterOnAddPaymentCardClickedClosure1x1x4(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Passes the throwable itself so Timber logs its message and stack trace.
     */
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
