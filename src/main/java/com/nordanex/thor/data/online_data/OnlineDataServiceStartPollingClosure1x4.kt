/*
 * Error callback that logs each Throwable it receives through Timber at error level.
 */
package com.nordanex.thor.data.online_data

import timber.log.Timber

internal object OnlineDataServiceStartPollingClosure1x4 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
