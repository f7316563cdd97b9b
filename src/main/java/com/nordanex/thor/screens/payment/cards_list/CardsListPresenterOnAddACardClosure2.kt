package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from adding a card.
 *
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterOnAddACardClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Only logs the error; the add card stream is not retried here.
     */
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
