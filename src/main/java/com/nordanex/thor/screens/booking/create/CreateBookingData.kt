/*
 * Holds the input for the booking screen: an evse string, optional booking and connector ids, and
 * an optional planned time range. It is made Parcelable by hand, so the write order in
 * writeToParcel and the read order in Creator must stay identical.
 */
package com.nordanex.thor.screens.booking.create

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class CreateBookingData(
    val evse: String?,
    val bookingId: Long? = null,
    val connectorId: Long? = null,
    val plannedFrom: ZonedDateTime? = null,
    val plannedTo: ZonedDateTime? = null
) : Parcelable {

    /**
     * A present booking id marks an edit rather than a new booking.
     */
    fun isEdit() = bookingId != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(evse)
        // A 0/1 flag goes before each optional id, so bookingId 42 writes 1 then 42, and null
        // writes only 0.
        if (bookingId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(bookingId)
        }
        if (connectorId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(connectorId)
        }
        // The times are written as Serializable objects, so null times round-trip too.
        out.writeSerializable(plannedFrom)
        out.writeSerializable(plannedTo)
    }

    class Creator : Parcelable.Creator<CreateBookingData> {
        override fun createFromParcel(parcel: Parcel): CreateBookingData {
            return CreateBookingData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readSerializable() as ZonedDateTime?
            )
        }

        override fun newArray(size: Int): Array<CreateBookingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateBookingData> = Creator()
    }
}
