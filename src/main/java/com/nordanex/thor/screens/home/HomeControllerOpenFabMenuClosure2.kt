/*
 * Logs any throwable it receives through Timber at error level.
 */
package com.nordanex.thor.screens.home

import timber.log.Timber

internal object HomeControllerOpenFabMenuClosure2 : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
