/*
 * Holds a top-up account's balance, currency, last increase time and payer details, and makes them
 * Parcelable, so the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.ZonedDateTime

data class TopupAccountStatus(val balance: Double,
                              val currency: String,
                              val lastIncrease: ZonedDateTime?,
                              val payerName: String?,
                              val isPayer: Boolean,
                              val displayPayerData: Boolean) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; a null currency fails the !!
     * assertion, and lastIncrease is restored through Java serialization.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeString(currency)
        parcel.writeSerializable(lastIncrease)
        parcel.writeString(payerName)
        // Booleans are stored as ints, 1 for true and 0 for false; on reading, any nonzero value
        // becomes true.
        parcel.writeInt(if (isPayer) 1 else 0)
        parcel.writeInt(if (displayPayerData) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopupAccountStatus> {
        override fun createFromParcel(parcel: Parcel): TopupAccountStatus {
            return TopupAccountStatus(parcel)
        }

        override fun newArray(size: Int): Array<TopupAccountStatus?> {
            return arrayOfNulls(size)
        }
    }
}
