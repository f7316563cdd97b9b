package com.nordanex.thor.screens.registration

import timber.log.Timber

// Forwards the error to the Timber tree it was bound to
internal class RegistrationPresenterOnRegistrationSuccessfulClosure3(
    val target: Any?
) : ((Throwable) -> Unit) {
    /**
     * Throws ClassCastException if target is not a Timber.Forest, e.g. when given null.
     */
    override fun invoke(e: Throwable) {
        (target as Timber.Forest).e(e)
    }
}
