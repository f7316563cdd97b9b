package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from fetching cards.
 *
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterFetchCardsForPaymentCheckClosure3(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Only logs the error; fetch retries and popups are handled elsewhere.
     */
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
