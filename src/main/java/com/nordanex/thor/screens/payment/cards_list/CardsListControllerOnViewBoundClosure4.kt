/*
 * Adapts Timber.Forest error logging into a (Throwable) -> Unit callback that logs each received
 * throwable.
 */
package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

internal class CardsListControllerOnViewBoundClosure4(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = receiver.e(e)
}
