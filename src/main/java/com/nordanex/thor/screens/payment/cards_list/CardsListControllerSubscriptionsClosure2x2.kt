/*
 * Logs every error it receives through Timber.Forest's e(), as a (Throwable) -> Unit callback.
 */
package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

internal class CardsListControllerSubscriptionsClosure2x2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = receiver.e(e)
}
