/*
 * Stateless handler that logs every Throwable it receives at error level through Timber.
 */
package com.nordanex.thor.main

import timber.log.Timber

internal object MainActivityOnCreateClosure : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
