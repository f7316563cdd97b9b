/*
 * Logs each received Throwable as an error through Timber.
 */
package com.nordanex.thor.screens.location

import timber.log.Timber

internal object LocationPresenterOnFavouriteClickedClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
