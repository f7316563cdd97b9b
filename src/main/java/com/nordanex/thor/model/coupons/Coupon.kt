/*
 * Holds one coupon's fields as an immutable value that can be shown as a list item and passed
 * between Android components inside a Parcel. writeToParcel writes the seven fields in a fixed
 * order, and CREATOR reads them back in that same order to rebuild an equal Coupon.
 */
package com.nordanex.thor.model.coupons

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class Coupon(
    private val id: Long,
    val validUntil: ZonedDateTime?,
    val typeId: Long,
    val title: String,
    val link: Uri?,
    val description: String,
    val image: String
) : RecyclerItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(source: Parcel): Coupon {
                // Each read must match the field order in writeToParcel; swapping two reads would
                // put values into the wrong fields.
                val id = source.readLong()
                val validUntil = source.readSerializable() as ZonedDateTime?
                val typeId = source.readLong()
                // The non-null assertion throws NullPointerException if the parcel holds a null
                // string at this position.
                val title = source.readString()!!
                val link = source.readParcelable<Uri>(Coupon::class.java.classLoader)
                val description = source.readString()!!
                val image = source.readString()!!

                return Coupon(id, validUntil, typeId, title, link, description, image)
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getId(): Long {
        return id
    }

    /**
     * Every Coupon returns the same key, whatever its id.
     */
    override fun renderKey(): String {
        return "Coupon"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeSerializable(validUntil)
            writeLong(typeId)
            writeString(title)
            writeParcelable(link, flags)
            writeString(description)
            writeString(image)
        }
    }
}
