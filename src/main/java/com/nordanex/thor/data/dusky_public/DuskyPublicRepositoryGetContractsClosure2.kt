/*
 * Error handler that logs the given throwable through Timber at error level.
 */
package com.nordanex.thor.data.dusky_public

import timber.log.Timber

internal object DuskyPublicRepositoryGetContractsClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
