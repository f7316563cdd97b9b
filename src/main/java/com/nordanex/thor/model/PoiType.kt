/*
 * Pairs a numeric id with a PoiTypeEnum and can be serialized both to JSON through Moshi and to a
 * Parcel.
 */
package com.nordanex.thor.model

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.PoiTypeEnum
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiType(val id: Int, val poiType: PoiTypeEnum) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The enum travels as its constant name, so valueOf on read throws
        // IllegalArgumentException if the reading side's enum lacks that name.
        dest.writeString(poiType.name)
    }

    companion object CREATOR : Parcelable.Creator<PoiType> {
        override fun createFromParcel(parcel: Parcel) = PoiType(
            parcel.readInt(),
            PoiTypeEnum.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<PoiType>(size)
    }
}
