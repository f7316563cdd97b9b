/*
 * Logs an error via the receiver, which must be Timber.Forest or the cast throws.
 */
package com.nordanex.thor.screens.login

import timber.log.Timber

internal class LoginControllerSubscriptionsClosure9 (private val receiver: Any) : Function1<Throwable, Unit> {

    override operator fun invoke(t: Throwable) {
        (this.receiver as Timber.Forest).e(t)
    }
}
