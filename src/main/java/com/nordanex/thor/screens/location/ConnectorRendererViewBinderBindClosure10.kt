/*
 * Logs each received throwable at error level through the supplied Timber forest.
 */
package com.nordanex.thor.screens.location

import timber.log.Timber

internal class ConnectorRendererViewBinderBindClosure10(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
