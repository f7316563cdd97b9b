/*
 * Carries the prefilled message, optional category and optional metadata for opening the
 * add-ticket screen, packed into a Parcel in the order message, category, metadata.
 */
package com.nordanex.thor.model.bodies.support

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.SupportCategoriesEnum

data class NavigateToAddTicketBody(
    val message: String = "",
    val category: SupportCategoriesEnum? = null,
    val metadata: AddTicketMetadata?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NavigateToAddTicketBody> {
        override fun createFromParcel(parcel: Parcel): NavigateToAddTicketBody {
            return NavigateToAddTicketBody(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SupportCategoriesEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AddTicketMetadata.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NavigateToAddTicketBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        if (category == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(category.name)
        }
        if (metadata == null) dest.writeInt(0) else {
            dest.writeInt(1)
            metadata.writeToParcel(dest, flags)
        }
    }
}
