package com.nordanex.thor.model.payment.payment_card_list

import android.os.Parcel
import android.os.Parcelable

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * Data structure used as item in payment card list.
 * It implements [RecyclerItem] interface.
 *
 * @property id Unique ID of stored payment method.
 * @property iban IBAN code of the payment method.
 * @property isDefault Indicates if this payment method is default/preferred.
 * @property cardholder Enum of [PaymentCardCardholderEnum] values.
 * @property cardholderTitle Title of card holder.
 * @property canBeDeleted Indicator if this payment method can be deleted.
 * @property isExpired Indicator if this payment method has expired.
 */
data class PaymentCardListItem(
    private val id: Long,
    val iban: String?,
    val isDefault: Boolean,
    val cardholder: PaymentCardCardholderEnum,
    val cardholderTitle: String = "",
    val canBeDeleted: Boolean = false,
    val isExpired: Boolean = false
) : Parcelable, RecyclerItem {

    override fun getId(): Long = id

    /**
     * Every item shares one render key, so the adapter renders them all with the same view type.
     */
    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "PaymentCardListItem"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCardListItem> =
            object : Parcelable.Creator<PaymentCardListItem> {
                // Fields are read in exactly the order writeToParcel writes them, so any change to
                // one side must be mirrored in the other. A null cardholder name or title throws
                // here, and a name not matching an enum constant makes valueOf throw.
                override fun createFromParcel(parcel: Parcel): PaymentCardListItem =
                    PaymentCardListItem(
                        id = parcel.readLong(),
                        iban = parcel.readString(),
                        isDefault = parcel.readInt() != 0,
                        cardholder = PaymentCardCardholderEnum.valueOf(parcel.readString()!!),
                        cardholderTitle = parcel.readString()!!,
                        canBeDeleted = parcel.readInt() != 0,
                        isExpired = parcel.readInt() != 0
                    )
                override fun newArray(size: Int): Array<PaymentCardListItem?> = arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 because Parcel has no boolean write here; reading treats any
     * non-zero int as true. Only iban may be written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(iban)
        out.writeInt(if (isDefault) 1 else 0)
        out.writeString(cardholder.name)
        out.writeString(cardholderTitle)
        out.writeInt(if (canBeDeleted) 1 else 0)
        out.writeInt(if (isExpired) 1 else 0)
    }

}
