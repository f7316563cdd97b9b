/*
 * Error callback that logs a failed GDPR consent acceptance, with the consent body's nested id in
 * the message.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.bodies.forms.GdprConsentBody

import timber.log.Timber

class LogGdprConsentError(private val gdpr: GdprConsentBody) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Timber.e(error,"Error accepting GDPR ${gdpr.id.id}")
    }
}
