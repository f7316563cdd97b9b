/*
 * Logs a received error through Timber at error level.
 */
package com.nordanex.thor.screens.registration

import timber.log.Timber

internal object RegistrationPresenterRegisterClosure5 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
