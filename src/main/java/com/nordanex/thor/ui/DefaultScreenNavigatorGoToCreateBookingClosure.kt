/*
 * Puts off building the create-booking screen until invoke, then passes it the booking data
 * captured at construction and the optional change listener, which may be null.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData

class DefaultScreenNavigatorGoToCreateBookingClosure(private val data : CreateBookingData , private val listener : CreateBookingController.BookingChangedListener?) : Function0<Controller>  {
    override fun invoke(): Controller = CreateBookingController.newInstance(data, listener)

}
