/*
 * Logs each received Throwable as an error through the given Timber forest.
 */
package com.nordanex.thor.screens.location

import timber.log.Timber

internal class LocationPresenterLowerBarrierClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
