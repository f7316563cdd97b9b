/*
 * Address as read from the server by Moshi and passed between Android components as a Parcelable.
 * writeToParcel writes the seven fields in declaration order, and CREATOR reads them back in that
 * same order.
 */
package com.nordanex.thor.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * simplified is the one-line form shown in lists; the other parts may be absent.
 */
@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "Locality") val locality: String?,
    @Json(name = "State") val state: String?,
    @Json(name = "Simplified") val simplified: String,
    @Json(name = "Street") val street: String?,
    @Json(name = "Number") val number: String?,
    @Json(name = "PostalCode") val postalCode: String?,
    @Json(name = "Classifications") val classifications: List<String>?
) : Parcelable {

    /**
     * A function named getSimplified would clash with the property's own getter on the JVM, so
     * Java callers see it as simplifiedText.
     */
    @JvmName("simplifiedText")
    fun getSimplified() = simplified

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locality)
        dest.writeString(state)
        dest.writeString(simplified)
        dest.writeString(street)
        dest.writeString(number)
        dest.writeString(postalCode)
        dest.writeStringList(classifications)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Reads must follow the write order exactly; a null simplified in the parcel throws at the
         * !! check.
         */
        override fun createFromParcel(parcel: Parcel) = Address(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<Address>(size)
    }
}
