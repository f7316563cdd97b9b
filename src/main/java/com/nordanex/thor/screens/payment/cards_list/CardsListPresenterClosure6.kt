/*
 * Error callback that logs every received throwable through the Timber.Forest passed to its
 * constructor.
 */
package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * @property receiver Timber receiver.
 */
internal class CardsListPresenterClosure6(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
