/*
 * Passes a location id, name and charger type between Android components as a hand-written
 * Parcelable; CREATOR rebuilds instances through the parcel constructor, which reads fields in the
 * order writeToParcel wrote them.
 */
package com.nordanex.thor.model.vehicles

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.ChargerType
import kotlinx.parcelize.parcelableCreator

data class LocationChargerProperties(
    val locationId: Long,
    val locationName: String,
    val chargerType: ChargerType
) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly; a null name throws here because of the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        locationId = parcel.readLong(),
        locationName = parcel.readString()!!,
        chargerType = parcelableCreator<ChargerType>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(locationId)
            writeString(locationName)
            // The charger type is written inline without a class name, so the constructor reads it
            // with the type's own creator rather than readParcelable.
            chargerType.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationChargerProperties> {

        override fun createFromParcel(parcel: Parcel): LocationChargerProperties {
            return LocationChargerProperties(parcel)
        }

        override fun newArray(size: Int): Array<LocationChargerProperties?> {
            return arrayOfNulls(size)
        }
    }
}
