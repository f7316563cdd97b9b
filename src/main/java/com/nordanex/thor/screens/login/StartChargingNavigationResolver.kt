/*
 * Carries a StartChargingDataObj across a Parcel and, when navigation resolves, unwinds the
 * navigator back to LocationController and opens the charging limits screen with that data. The
 * parcel holds only the data object's own layout, because writeToParcel delegates to it and
 * Creator reads it back with the parcelize creator for StartChargingDataObj.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.parcelableCreator

class StartChargingNavigationResolver(

    private val data: StartChargingDataObj

) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // Unwinding stops at LocationController instead of popping a fixed number of screens, so
        // the limits screen opens above it however many screens were stacked on top.
        screenNavigator.popUntil(LocationController::class.java)
        screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(data, null))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<StartChargingNavigationResolver> {
        /**
         * Reads the data object straight from the current parcel position with no leading int,
         * matching writeToParcel, which writes nothing before it.
         */
        override fun createFromParcel(parcel: Parcel): StartChargingNavigationResolver {
            return StartChargingNavigationResolver(parcelableCreator<StartChargingDataObj>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StartChargingNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartChargingNavigationResolver> = Creator()
    }
}
