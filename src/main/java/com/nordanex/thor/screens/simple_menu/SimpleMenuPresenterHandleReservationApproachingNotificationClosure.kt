package com.nordanex.thor.screens.simple_menu

import android.os.Bundle
import com.nordanex.thor.model.booking.Booking

/**
 * Narrows the bookings to the one named by the notification.
 */
internal class SimpleMenuPresenterHandleReservationApproachingNotificationClosure(private val bundle: Bundle) : (List<Booking>) -> @JvmSuppressWildcards List<Booking> {
    override fun invoke(it: List<Booking>): List<Booking> {
        // Keeps only the booking whose id came with the notification; none if the id is missing
        val id = bundle.getString("ChargingReservationId")?.toLong()
        // A non-numeric id makes toLong throw; a duplicate id keeps every match.
        return it.filter { reservation -> id != null && reservation.id == id }
    }
}
