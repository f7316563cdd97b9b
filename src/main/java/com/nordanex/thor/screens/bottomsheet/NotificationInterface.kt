/*
 * Single callback the notification dialog calls for coupon taps.
 */
package com.nordanex.thor.screens.bottomsheet

fun interface NotificationInterface {
    fun showCouponsClicked()
}
