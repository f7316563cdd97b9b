/*
 * Carries three monetary totals for a subscription account and parcels them as three bare doubles
 * with no names or tags. Reading depends entirely on position, so createFromParcel must read the
 * fields in exactly the order writeToParcel wrote them.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionAccountStatus(
    val fixedMonthlyCosts: Double,
    val chargingCostsThisMonth: Double,
    val lastInvoiceTotal: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // This order is the parcel layout, and swapping two writes would silently swap the
            // values on read because all three are doubles.
            writeDouble(fixedMonthlyCosts)
            writeDouble(chargingCostsThisMonth)
            writeDouble(lastInvoiceTotal)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionAccountStatus> {
        override fun createFromParcel(parcel: Parcel): SubscriptionAccountStatus {
            // Named arguments keep their written order, so the reads run top to bottom and match
            // the write sequence.
            return SubscriptionAccountStatus(
                fixedMonthlyCosts = parcel.readDouble(),
                chargingCostsThisMonth = parcel.readDouble(),
                lastInvoiceTotal = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionAccountStatus?> {
            return arrayOfNulls(size)
        }
    }
}
