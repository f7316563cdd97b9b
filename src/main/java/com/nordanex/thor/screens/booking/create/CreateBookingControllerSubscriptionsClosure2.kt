/*
 * A function object that logs any throwable it receives through Timber.e.
 */
package com.nordanex.thor.screens.booking.create

import timber.log.Timber

internal object CreateBookingControllerSubscriptionsClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
