package com.nordanex.thor.screens.registration

import timber.log.Timber

// Forwards the error to the Timber tree it was bound to
internal class RegistrationPresenterLoginClosure2(
    val target: Any?
) : ((Throwable) -> Unit) {
    /**
     * Throws ClassCastException if target is not a Timber.Forest.
     */
    override fun invoke(e: Throwable) {
        (target as Timber.Forest).e(e)
    }
}
