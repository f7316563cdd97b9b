/*
 * Passes any throwable to the injected Timber forest, which logs it at error level.
 */
package com.nordanex.thor.ui

import kotlin.Unit
import timber.log.Timber

class DefaultScreenNavigatorGoToPastSessionsClosure2(val receiver : Timber.Forest) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
