/*
 * Pairs a billing period with a cost and parcels them in a fixed order, the enum's name string
 * first and then the double, which createFromParcel reads back in that same order.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

data class PayAsYouGoStatusItem(val key: PayAsYouGoStatusEnum, val costs: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Delegating to the enum keeps its name-string format in one place.
            key.writeToParcel(this, flags)
            writeDouble(costs)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayAsYouGoStatusItem> {
        override fun createFromParcel(parcel: Parcel): PayAsYouGoStatusItem {
            // Kotlin evaluates arguments left to right, so the enum string is consumed before
            // readDouble, matching the write order.
            return PayAsYouGoStatusItem(PayAsYouGoStatusEnum.CREATOR.createFromParcel(parcel), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PayAsYouGoStatusItem?> {
            return arrayOfNulls(size)
        }
    }
}
