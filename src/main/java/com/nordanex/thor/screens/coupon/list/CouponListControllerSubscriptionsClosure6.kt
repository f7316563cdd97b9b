/*
 * Error callback built around a receiver that must be a Timber.Forest; each call casts it and logs
 * the error, throwing ClassCastException for any other receiver.
 */
package com.nordanex.thor.screens.coupon.list

import kotlin.Unit
import timber.log.Timber

// Bound reference to Timber.Forest::e
internal class CouponListControllerSubscriptionsClosure6(private val receiver: Any) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = (receiver as Timber.Forest).e(error)
}
