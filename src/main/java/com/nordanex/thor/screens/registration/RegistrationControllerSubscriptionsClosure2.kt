/*
 * Logs a received error through Timber at info level, not error.
 */
package com.nordanex.thor.screens.registration

import timber.log.Timber

internal object RegistrationControllerSubscriptionsClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.i(e)
    }
}
