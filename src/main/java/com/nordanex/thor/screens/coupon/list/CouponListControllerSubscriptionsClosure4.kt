/*
 * Stateless error callback that logs the given Throwable with Timber.e and returns Unit.
 */
package com.nordanex.thor.screens.coupon.list

import kotlin.Unit
import timber.log.Timber

internal object CouponListControllerSubscriptionsClosure4 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.e(error)
}
