/*
 * Carries an optional id and a title through an Android Parcel, and both directions use the same
 * field order.
 */
package com.nordanex.thor.model.payment

import android.os.Parcel
import android.os.Parcelable

data class ContractType(
    val id: Int?,
    val title: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContractType> {
        override fun createFromParcel(parcel: Parcel): ContractType {
            // Reads the flag first and the id only for a nonzero flag, so id 7 travels as 1, 7 and
            // a null id as just 0.
            return ContractType(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ContractType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A leading flag marks whether the id follows
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(title)
        }
    }
}
