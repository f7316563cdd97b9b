/*
 * Logs each received throwable at error level through the global Timber facade.
 */
package com.nordanex.thor.screens.location

import timber.log.Timber

internal object ConnectorRendererViewBinderBindClosure13 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
