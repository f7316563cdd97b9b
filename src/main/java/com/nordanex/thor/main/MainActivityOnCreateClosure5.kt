/*
 * Logs each received Throwable at error level through the Timber.Forest instance it was built
 * with.
 */
package com.nordanex.thor.main

import timber.log.Timber

internal class MainActivityOnCreateClosure5(val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
