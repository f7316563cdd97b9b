/*
 * Logs any throwable at error level through Timber's static forest.
 */
package com.nordanex.thor.ui

import kotlin.Unit
import timber.log.Timber

object DefaultScreenNavigatorGoToLimitsClosure1x3 : Function1<Throwable,Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
