package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from adding a card for a provider.
 *
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterHandleAddingACardForProviderClosure4(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Only logs the error; no popup is shown to the user here.
     */
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
