/*
 * Parcels the help desk's start options by hand: the flag is written as one byte, then the link as
 * a string, and CREATOR rebuilds them in that same order.
 */
package com.nordanex.thor.screens.support.root

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the help desk; with external support enabled the tickets page shows externalSupportLink
 * instead of the in-app tickets.
 */
data class SupportRootInitObj(
    val externalSupportEnabled: Boolean,
    val externalSupportLink: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag travels as a byte, 1 for true and 0 for false; reading treats any non-zero byte
        // as true.
        out.writeByte(if (externalSupportEnabled) 1 else 0)
        out.writeString(externalSupportLink)
    }

    class Creator : Parcelable.Creator<SupportRootInitObj> {
        /**
         * A null link read from the parcel becomes an empty string, so a rebuilt object never
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): SupportRootInitObj {
            // Same order as writeToParcel.
            return SupportRootInitObj(parcel.readByte() != 0.toByte(), parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<SupportRootInitObj?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportRootInitObj> = Creator()
    }
}
