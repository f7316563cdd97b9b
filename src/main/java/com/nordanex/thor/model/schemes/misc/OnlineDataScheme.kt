/*
 * Moshi-mapped wire shape of the online status payload, turned into the OnlineData model by
 * toModel. Counts and sessions pass straight through, while the optional fields are normalized so
 * the model never receives null.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineDataScheme(
    @Json(name = "PendingUserRequestsCount")
    val supportMessagesCount: Int,
    @Json(name = "CurrentSessions")
    val currentSessions: List<CurrentSessionScheme>,
    @Json(name = "UpcomingReservations")
    val upcomingBookings: List<BookingScheme>?,
    @Json(name = "CouponsCount")
    val couponsCount: Int?
) {
    /**
     * A null booking list becomes an empty list and a null coupon count becomes 0; each nested
     * scheme converts itself through its own toModel.
     */
    fun toModel(): OnlineData =
        OnlineData(
            supportMessagesCount = supportMessagesCount,
            currentSessions = currentSessions.map { item -> item.toModel() },
            upcomingBookings = upcomingBookings?.map { item -> item.toModel() }.orEmpty(),
            couponsCount = couponsCount ?: 0
        )
}
