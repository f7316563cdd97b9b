package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from adding a payment card.
 *
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterOnAddPaymentCardClickedClosure1x1x2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Only logs the error; the payment state is left as it was.
     */
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
