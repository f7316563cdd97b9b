/*
 * Stateless error handler that logs any Throwable it is given through Timber.
 */
package com.nordanex.thor.screens.coupon.list

import kotlin.Unit
import timber.log.Timber

internal object CouponListControllerShowDeleteDialogClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
