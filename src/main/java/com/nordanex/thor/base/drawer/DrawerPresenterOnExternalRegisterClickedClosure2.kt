/*
 * Error callback that logs each throwable at error level by calling Timber directly.
 */
package com.nordanex.thor.base.drawer

import timber.log.Timber

object DrawerPresenterOnExternalRegisterClickedClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
