/*
 * Lists two billing periods, each paired with a string key, and makes them Parcelable by writing
 * only the constant name and restoring it with valueOf, so the key never enters the parcel.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable

enum class PayAsYouGoStatusEnum(val key: String) : Parcelable {
    THIS_MONTH(key = "runningMonth"),
    PREVIOUS_MONTH(key = "previousMonth");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing name rather than key means the reading side must know the same constant names.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PayAsYouGoStatusEnum> {
        override fun createFromParcel(parcel: Parcel): PayAsYouGoStatusEnum {
            // A null string fails with NullPointerException and an unknown name with
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PayAsYouGoStatusEnum?> {
            return arrayOfNulls(size)
        }
    }
}
