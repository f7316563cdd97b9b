/*
 * Holds payment setup data that Moshi's generated adapter reads from PascalCase JSON keys. The
 * same data travels between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel handle all 18 fields in the same order with matching encodings.
 * Booleans become ints, and the nullable Long carries a presence flag. Any field that is added or
 * moved must change in the constructor, writeToParcel and createFromParcel together.
 */
package com.nordanex.thor.model.payment.braintree

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys with a "" default may be missing from the JSON. amount, secure3dEnabled and isProduction
 * have no default, so they must be present.
 */
@JsonClass(generateAdapter = true)
data class PaymentPrerequisites(

        @Json(name = "ClientToken")
        val clientToken: String?,

        @Json(name = "Amount")
        val amount: Double,

        @Json(name = "FirstName")
        val firstName: String = "",

        @Json(name = "LastName")
        val lastName: String = "",

        @Json(name = "Phone")
        val phone: String = "",

        @Json(name = "Email")
        val email: String = "",

        @Json(name = "CountryCode")
        val countryCode: String = "",

        @Json(name = "CityName")
        val cityName: String = "",

        @Json(name = "PostNumber")
        val postNumber: String = "",

        @Json(name = "StreetName")
        val streetName: String = "",

        @Json(name = "HouseNumber")
        val houseNumber: String = "",

        @Json(name = "Secure3DEnabled")
        val secure3dEnabled: Boolean,

        @Json(name = "IsProduction")
        val isProduction: Boolean,

        @Json(name = "Merchant")
        val merchant: String?,

        @Json(name = "MerchantLogo")
        val merchantLogoUri: String?,

        @Json(name = "SourceUrl")
        val webPaymentUri: String?,

        @Json(name = "ExistingPreauthorizationId")
        val existingPreAuthId: Long?,

        @Json(name = "PublicKey")
        val publicKey: String = "",

        ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the nullable strings round-trip as null. The strings with
        // defaults are read back with !!, so they must never be null here.
        parcel.writeString(clientToken)
        parcel.writeDouble(amount)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(cityName)
        parcel.writeString(postNumber)
        parcel.writeString(streetName)
        parcel.writeString(houseNumber)
        // These are read back as readInt() != 0, so 1 becomes true and 0 becomes false.
        parcel.writeInt(if (secure3dEnabled) 1 else 0)
        parcel.writeInt(if (isProduction) 1 else 0)
        parcel.writeString(merchant)
        parcel.writeString(merchantLogoUri)
        parcel.writeString(webPaymentUri)
        // A null id is written as the single int 0. An id of 42 is written as the int 1 followed
        // by the long 42. The reader checks the flag before it reads a long.
        if (existingPreAuthId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(existingPreAuthId)
        }
        parcel.writeString(publicKey)
    }

    /**
     * Zero marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentPrerequisites> {
        override fun createFromParcel(parcel: Parcel): PaymentPrerequisites {
            // The arguments match the constructor parameters by position, so this list must follow
            // both the declaration order and the write order above.
            return PaymentPrerequisites(
                    parcel.readString(),
                    parcel.readDouble(),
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
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentPrerequisites?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPrerequisites> = Creator()
    }

}
