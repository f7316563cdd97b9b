/*
 * Holds five optional ids attached to a new support ticket and moves them through an Android
 * Parcel. The Parcel carries no names, so writeToParcel and createFromParcel must agree on the
 * field order (location, reservation, session, contract, connector). They must also agree on the
 * int flag that comes before each long.
 */
package com.nordanex.thor.model.bodies.support

import android.os.Parcel
import android.os.Parcelable

data class AddTicketMetadata(
    val locationId: Long? = null,
    val reservationId: Long? = null,
    val sessionId: Long? = null,
    val contractId: Long? = null,
    val connectorId: Long? = null
) : Parcelable {

    /**
     * Android finds a Parcelable's creator through the static CREATOR field.
     * NavigateToAddTicketBody also calls createFromParcel directly to read metadata nested inline.
     */
    companion object CREATOR : Parcelable.Creator<AddTicketMetadata> {
        override fun createFromParcel(parcel: Parcel): AddTicketMetadata {
            // Each value is preceded by a presence flag (0 = null).
            return AddTicketMetadata(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AddTicketMetadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: locationId 5 writes int 1 then long 5, and a null writes only int 0, so the
        // reader must not read a long after a 0 flag.
        if (locationId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(locationId)
        }
        if (reservationId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(reservationId)
        }
        if (sessionId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(sessionId)
        }
        if (contractId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(contractId)
        }
        if (connectorId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(connectorId)
        }
    }
}
