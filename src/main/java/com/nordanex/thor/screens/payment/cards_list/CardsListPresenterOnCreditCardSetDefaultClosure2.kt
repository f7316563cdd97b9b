package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from setting the default credit card.
 *
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterOnCreditCardSetDefaultClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Only logs the error; the default card is not reset here.
     */
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
