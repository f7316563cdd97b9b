/*
 * Parcelable start arguments for the coupon list screen: a display mode and a connector id that
 * may be null.
 */
package com.nordanex.thor.screens.coupon.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponListInitObject(
    val mode: CouponListController.Mode,
    val connectorId: Long?
) : Parcelable
