/*
 * Phases of the start-charging screen, made Parcelable by writing each constant's name as a string
 * and reading it back through valueOf.
 */
package com.nordanex.thor.screens.charging.start

import android.os.Parcel
import android.os.Parcelable

enum class StartChargingStateEnum : Parcelable {
    COUPONS,
    START_CHARGING,
    PAYMENT_SELECTED,
    ERROR_START_CHARGING,
    ERROR_START_CHARGING_TIMEOUT,
    CHECKING_FOR_VEHICLE,
    VEHICLE_NOT_FOUND,
    INSUFFICIENT_BALANCE,
    PAYMENT_ERROR,
    POLLING_PAYMENT,
    START_CHARGING_SUCCESSFUL_SHOW_POI,
    START_CHARGING_SUCCESSFUL;

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so renaming a constant breaks reading parcels written under the
     * old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartChargingStateEnum> =
            object : Parcelable.Creator<StartChargingStateEnum> {
                // valueOf throws IllegalArgumentException for an unknown name, and the !! throws
                // when the parcel holds a null string.
                override fun createFromParcel(source: Parcel): StartChargingStateEnum =
                    valueOf(source.readString()!!)
                override fun newArray(size: Int): Array<StartChargingStateEnum?> =
                    arrayOfNulls(size)
            }
    }

}
