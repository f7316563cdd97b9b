/*
 * Logs any throwable passed in at error level via Timber.
 */
package com.nordanex.thor.data.user

import timber.log.Timber

internal object UserRepositoryClosure4x2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Timber.e(it)
}
