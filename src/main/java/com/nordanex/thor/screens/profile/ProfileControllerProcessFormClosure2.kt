/*
 * Logs any received error at error level through Timber's global logger.
 */
package com.nordanex.thor.screens.profile

import timber.log.Timber

object ProfileControllerProcessFormClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
