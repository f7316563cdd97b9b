/*
 * Holds a list entry with a type, title, address, contact details, distance, coordinates and
 * description. It is exposed to a recycler adapter as a RecyclerItem and can be flattened into a
 * Parcel. writeToParcel and createFromParcel must visit the fields in exactly the same order,
 * because a Parcel stores values by position, not by name.
 */
package com.nordanex.thor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.kokaba.poweradapter.item.RecyclerItem

data class Poi(private val id: Long, val poiType: PoiType, val title: String, val image: String?,
               val address: Address, val phone: String?, val distance: Float,
               val workingTime: String?, val uri: String?, val coords: LatLng?,
               val description: String?) : RecyclerItem, Parcelable {

    override fun getId(): Long = id

    override fun renderKey() = "Poi"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // PoiType and Address write their fields inline rather than through writeParcelable, so
        // they are read back by calling their CREATORs directly at the same position.
        poiType.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(image)
        address.writeToParcel(dest, flags)
        dest.writeString(phone)
        dest.writeFloat(distance)
        dest.writeString(workingTime)
        dest.writeString(uri)
        // coords may be null; readParcelable resolves LatLng with Poi's class loader.
        dest.writeParcelable(coords, flags)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<Poi> {
        override fun createFromParcel(parcel: Parcel) = Poi(
            parcel.readLong(),
            PoiType.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            Address.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Poi::class.java.classLoader),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Poi>(size)
    }
}
