/*
 * Logs a received error at info level, not error level, through Timber.
 */
package com.nordanex.thor.screens.profile

import timber.log.Timber

object ProfileControllerSubscriptionsClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.i(error)
    }
}
