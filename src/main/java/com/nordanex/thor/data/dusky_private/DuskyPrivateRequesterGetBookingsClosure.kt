/*
 * Maps each BookingScheme to a Booking via its toModel(), keeping order and size; an empty list
 * maps to an empty list.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.schemes.booking.BookingScheme

internal object DuskyPrivateRequesterGetBookingsClosure : (List<BookingScheme>) -> List<Booking> {
    override fun invoke(list: List<BookingScheme>): List<Booking> = list.map { it.toModel() }
}
