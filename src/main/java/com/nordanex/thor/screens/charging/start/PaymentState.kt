/*
 * Holds the data needed to start a charging payment and carries it between Android components as a
 * Parcelable. writeToParcel writes every field in constructor order, and CREATOR reads them back
 * in that same order, so the two must change together. Booleans travel as 1/0 ints, the provider
 * as its enum name, and the optional card behind a presence flag. fromPaymentPrerequisites builds
 * an instance from prerequisites, leaving the later optional fields at their defaults.
 */
package com.nordanex.thor.screens.charging.start

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

data class PaymentState(
    val token: String?,
    var amount: Double,
    val provider: PaymentProviderEnum,
    val name: String,
    val surname: String,
    val street: String,
    val houseNumber: String,
    val city: String,
    val countryCode: String,
    val postNumber: String,
    val email: String,
    val phone: String,
    val requireSecurityCheckup: Boolean,
    val merchant: String?,
    val merchantLogoUri: String?,
    val webPaymentUri: String?,
    val paymentId: String? = null,
    val merchantId: String? = null,
    val isNewCard: Boolean = false,
    val currency: String = "",
    val shouldSkipPreAuth: Boolean = false,
    val username: String? = null,
    val paymentCard: PaymentCard? = null,
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The order of writes here is the wire format: createFromParcel reads values by position, so
     * adding, removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeDouble(amount)
        // The enum is stored by name and restored with valueOf, so a stored name that no longer
        // matches a constant throws when read.
        dest.writeString(provider.name)
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(street)
        dest.writeString(houseNumber)
        dest.writeString(city)
        dest.writeString(countryCode)
        dest.writeString(postNumber)
        dest.writeString(email)
        dest.writeString(phone)
        // Booleans are encoded as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (requireSecurityCheckup) 1 else 0)
        dest.writeString(merchant)
        dest.writeString(merchantLogoUri)
        dest.writeString(webPaymentUri)
        dest.writeString(paymentId)
        dest.writeString(merchantId)
        dest.writeInt(if (isNewCard) 1 else 0)
        dest.writeString(currency)
        dest.writeInt(if (shouldSkipPreAuth) 1 else 0)
        dest.writeString(username)
        // A presence flag precedes the optional card
        if (paymentCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentCard.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentState> = object : Parcelable.Creator<PaymentState> {
            override fun createFromParcel(parcel: Parcel): PaymentState {
                // Arguments are positional and mirror writeToParcel exactly. Fields declared
                // non-null are unwrapped with !!, which relies on the writer having written a
                // non-null string for each of them.
                return PaymentState(
                    parcel.readString(),
                    parcel.readDouble(),
                    PaymentProviderEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel)
                )
            }

            // Required by the Parcelable.Creator contract for building typed arrays, and every
            // slot starts as null.
            override fun newArray(size: Int): Array<PaymentState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps prerequisite fields onto the constructor by position and sets only
         * shouldSkipPreAuth by name. As a result, paymentId, merchantId, isNewCard, currency,
         * username and paymentCard keep their defaults; for example, currency stays an empty
         * string.
         */
        fun fromPaymentPrerequisites(
            prerequisites: PaymentPrerequisites,
            shouldSkipPreAuth: Boolean = false,
            provider: PaymentProviderEnum,
        ) =
            PaymentState(
                prerequisites.clientToken,
                prerequisites.amount,
                provider,
                prerequisites.firstName,
                prerequisites.lastName,
                prerequisites.streetName,
                prerequisites.houseNumber,
                prerequisites.cityName,
                prerequisites.countryCode,
                prerequisites.postNumber,
                prerequisites.email,
                prerequisites.phone,
                prerequisites.secure3dEnabled,
                prerequisites.merchant,
                prerequisites.merchantLogoUri,
                prerequisites.webPaymentUri,
                shouldSkipPreAuth = shouldSkipPreAuth
            )
    }
}
