/*
 * Error callback that logs the throwable through Timber at error level.
 */
package com.nordanex.thor.base.drawer

import timber.log.Timber

object DrawerPresenterStartObserveAuthClosure5 : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e(e)
    }
}
