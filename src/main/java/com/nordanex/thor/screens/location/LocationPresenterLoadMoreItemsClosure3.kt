/*
 * Logs each received Throwable as an error through the supplied Timber forest.
 */
package com.nordanex.thor.screens.location

import timber.log.Timber

internal class LocationPresenterLoadMoreItemsClosure3(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
