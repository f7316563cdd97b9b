/*
 * Logs a throwable at error level through the receiver, which must be a Timber.Forest or the cast
 * throws.
 */
package com.nordanex.thor.localisation

import timber.log.Timber

internal class LocalisationServiceBindTransactionClosure2(private val receiver: Any) :
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (receiver as Timber.Forest).e(e)
    }
}
