/*
 * Holds the chosen time range of a booking being created, and whether it is complete.
 */
package com.nordanex.thor.screens.booking.create

import org.threeten.bp.ZonedDateTime

data class BookingState(
    val from: ZonedDateTime,
    val to: ZonedDateTime,
    val complete: Boolean = false
)
