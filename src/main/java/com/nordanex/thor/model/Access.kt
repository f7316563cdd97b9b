/*
 * Access point data with optional GPS coordinates and instructions, mapped for Moshi to the JSON
 * keys GPSLongitude, GPSLatitude and Instructions, and able to pass through Android Parcels.
 * toAndroidLocation returns a Location only when both coordinates are present. Parceling writes
 * each nullable coordinate as an int flag, 0 for absent or 1 followed by the double. The
 * instructions string comes last.
 */
package com.nordanex.thor.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Access(
    @Json(name = "GPSLongitude") val lng: Double?,
    @Json(name = "GPSLatitude") val lat: Double?,
    @Json(name = "Instructions") val instructions: String = "",
) : Parcelable {
    fun toAndroidLocation(): Location? {
        return if (lat != null && lng != null) {
            Location("").apply {
                latitude = lat
                longitude = lng
            }
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        parcel.writeString(instructions)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Access> {
        override fun createFromParcel(parcel: Parcel): Access {
            return Access(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Access?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Access> = Creator()
    }
}
