/*
 * Logs each Throwable it receives as an error through the given Timber forest.
 */
package com.nordanex.thor.screens.location

import timber.log.Timber

internal class LocationDetailsHeaderRendererViewBinderHandleBottomSheetChangesClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
