/*
 * Error callback that logs a fixed startPolling() setup message, then the Throwable, both at error
 * level.
 */
package com.nordanex.thor.data.online_data

import timber.log.Timber

internal object OnlineDataServiceStartPollingClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e("Error setting up startPolling()")
        Timber.e(e)
    }
}
