/*
 * Error callback that logs the throwable through Timber at error level.
 */
package com.nordanex.thor.localisation

import timber.log.Timber

internal object LocalisationServiceSetCultureIgnoreClosure4 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
