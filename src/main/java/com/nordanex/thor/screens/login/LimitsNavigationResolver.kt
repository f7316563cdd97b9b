/*
 * Lets charging-limits init data travel in a Parcel and later be replayed as navigation.
 * writeToParcel hands the whole layout to the wrapped object, and CREATOR reads it back through
 * that object's own creator, so the two must stay in step.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.ui.ScreenNavigator

class LimitsNavigationResolver(
    private val data: ChargingLimitsPresenter.LimitsInitObject
) : NavigationResolver, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LimitsNavigationResolver> {
            override fun createFromParcel(parcel: Parcel): LimitsNavigationResolver {
                return LimitsNavigationResolver(ChargingLimitsPresenter.LimitsInitObject.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<LimitsNavigationResolver?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Popping first makes the limits screen replace the current one rather than stack above
        // it.
        screenNavigator.pop()
        screenNavigator.goToLimits(data)
    }
}
