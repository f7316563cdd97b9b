/*
 * Wraps CreateBookingData so the move to the create-booking screen can be parceled and carried out
 * later through a ScreenNavigator. The parcel holds only the wrapped data.
 */
package com.nordanex.thor.screens.booking.create

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator

class CreateBookingNavigationResolver(private val data: CreateBookingData) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Passes null as the second argument.
        return screenNavigator.goToCreateBooking(data, null)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Adds no fields of its own, so the parcel is laid out exactly as a CreateBookingData.
        data.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<CreateBookingNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): CreateBookingNavigationResolver {
            return CreateBookingNavigationResolver(
                CreateBookingData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreateBookingNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateBookingNavigationResolver> = Creator()
    }
}
