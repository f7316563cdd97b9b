package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from adding a card via nonce.
 *
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterAddCardNordanexViaNonceClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Only logs the error; it does not show a popup or retry the nonce request.
     */
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
