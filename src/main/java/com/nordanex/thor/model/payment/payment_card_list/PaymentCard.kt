/*
 * A payment card that serves both as a RecyclerView item and as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the twelve properties in the same order. Enums travel as
 * their constant names, and the two date values travel as Serializable objects.
 */
package com.nordanex.thor.model.payment.payment_card_list

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardStatus
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class PaymentCard(
    private val id: Long,
    val iban: String?,
    val isDefault: Boolean,
    val cardholder: PaymentCardCardholderEnum,
    val cardholderTitle: String = "",
    val canBeDeleted: Boolean = false,
    val isExpired: Boolean = false,
    val expirationDate: ZonedDateTime?,
    val validThru: String = "",
    val status: PaymentCardStatus,
    val paymentCardValidity: Int? = null,
    val insertedTime: ZonedDateTime
) : Parcelable, RecyclerItem {

    companion object {
        const val RENDER_KEY = "PaymentCard"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = Creator()
    }

    override fun getId(): Long = id

    override fun renderKey() = RENDER_KEY

    override fun describeContents() = 0

    /**
     * If a write is added, removed or reordered here, the same change must be made in
     * createFromParcel, or every later read gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(iban)
            writeInt(if (isDefault) 1 else 0)
            // Stored by name, so renaming a constant makes valueOf throw when an older parcel is
            // read.
            writeString(cardholder.name)
            writeString(cardholderTitle)
            writeInt(if (canBeDeleted) 1 else 0)
            writeInt(if (isExpired) 1 else 0)
            writeSerializable(expirationDate)
            writeString(validThru)
            writeString(status.name)
            // A presence flag precedes the value; null is written as a single 0
            writeInt(paymentCardValidity?.let {
                // This runs before the outer writeInt. For a validity of 12, the parcel gets 1 and
                // then 12; for null, it gets only 0.
                writeInt(1)
                it
            } ?: 0)
            writeSerializable(insertedTime)
        }
    }

    class Creator : android.os.Parcelable.Creator<PaymentCard> {
        /**
         * Reads follow the write order exactly. For the validity, the first int is the flag: 0
         * gives null, while 1 makes the next int the value.
         */
        override fun createFromParcel(source: Parcel): PaymentCard =
            PaymentCard(
                source.readLong(),
                source.readString(),
                source.readInt() != 0,
                PaymentCardCardholderEnum.valueOf(source.readString()!!),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readSerializable() as ZonedDateTime?,
                source.readString()!!,
                PaymentCardStatus.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else source.readInt(),
                source.readSerializable() as ZonedDateTime
            )

        override fun newArray(size: Int): Array<PaymentCard?> = arrayOfNulls(size)
    }

}
