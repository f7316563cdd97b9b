/*
 * Logs an error through the receiver, which must be a Timber.Forest; anything else, including
 * null, makes the cast throw.
 */
package com.nordanex.thor.screens.filters

import timber.log.Timber

class FiltersPresenterOnResetClosure4(private val receiver: Any?) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        (receiver as Timber.Forest).e(error)
    }
}
