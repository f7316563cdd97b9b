/*
 * Logs a received throwable at error level through the Timber forest it is given.
 */
package com.nordanex.thor.screens.home

import timber.log.Timber

internal class HomeControllerSubscriptionsClosure2(private val receiver: Timber.Forest) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
