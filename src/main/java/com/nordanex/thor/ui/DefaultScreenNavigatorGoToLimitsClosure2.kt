/*
 * Error handler that only logs the given throwable through Timber.
 */
package com.nordanex.thor.ui

import kotlin.Unit
import timber.log.Timber

object DefaultScreenNavigatorGoToLimitsClosure2 : Function1<Throwable,Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
