/*
 * Lists the scan modes and makes them Parcelable by writing each constant's name and reading it
 * back through valueOf.
 */
package com.nordanex.thor.screens.scan

import android.os.Parcel
import android.os.Parcelable

enum class ScanType : Parcelable {
    COUPON, START_CHARGING, RFID_CONNECTOR_ID;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ScanType> {
        /**
         * A null string fails the !! check, and a name with no matching constant makes valueOf
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(dest: Parcel) = valueOf(dest.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ScanType>(size)
    }
}
