/*
 * Groups support message and coupon counts with charging session and booking lists.
 */
package com.nordanex.thor.model.misc

import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.CurrentChargingSession

data class OnlineData(
    val supportMessagesCount: Int,
    val currentSessions: List<CurrentChargingSession>,
    val upcomingBookings: List<Booking>,
    val couponsCount: Int
) {
    companion object {
        /**
         * Both counts 0 and both lists empty, passed by name so their order is free.
         */
        fun empty() = OnlineData(
            supportMessagesCount = 0,
            couponsCount = 0,
            upcomingBookings = emptyList(),
            currentSessions = emptyList()
        )
    }
}
