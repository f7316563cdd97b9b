package com.nordanex.thor.ui.profile

import timber.log.Timber

/**
 * Error handler that logs errors via Timber's global tree.
 */
internal object ProfileControllerOnProfileNavClickClosure1x5 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logs through the global tree; the error is not rethrown.
        Timber.e(e)
    }
}
