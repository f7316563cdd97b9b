/*
 * Error callback that logs each throwable it receives at error level through the given Timber
 * forest.
 */
package com.nordanex.thor.base.drawer

import timber.log.Timber

class DrawerPresenterOnExternalMenuLinkClickClosure3(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
