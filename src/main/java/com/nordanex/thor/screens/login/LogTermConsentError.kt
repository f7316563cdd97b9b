/*
 * Error callback that logs a failed term consent acceptance, tagging the message with the term
 * body's nested id.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.bodies.forms.TermConsentBody

import timber.log.Timber

class LogTermConsentError(private val term: TermConsentBody) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
            Timber.e(error, "Error accepting TERM ${term.id.id}")
    }
}
