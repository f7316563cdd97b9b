/*
 * Logs any throwable passed in at error level through the given Timber forest.
 */
package com.nordanex.thor.ui

import kotlin.Unit
import timber.log.Timber

class DefaultScreenNavigatorGoToExternalMenuLinkClickClosure3(val receiver : Timber.Forest) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
