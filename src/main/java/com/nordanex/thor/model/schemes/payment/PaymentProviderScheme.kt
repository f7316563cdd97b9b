/*
 * Describes a payment provider record that is read from and written to JSON with Moshi. Each
 * property maps to a capitalised JSON key, and the connection and merchant parts are nested
 * objects with their own adapters.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProviderScheme(
    @Json(name = "Connection")
    val connection: ConnectionScheme,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "InstanceId")
    val instanceId: Int?,
    @Json(name = "MerchantPaymentProvider")
    val merchantPaymentProvider: MerchantPaymentProviderScheme,
    @Json(name = "PayInMethodPaymentType")
    val payInMethodPaymentType: Int,
    @Json(name = "PaymentOption")
    val paymentOption: String,
    @Json(name = "Title")
    val title: String
) {
    /**
     * Every property here is nullable, so an empty JSON object still yields a ConnectionScheme.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectionScheme(
        @Json(name = "Username")
        val username: String?,
        @Json(name = "BackEndAddressPrimary")
        val backEndAddressPrimary: String?,
        @Json(name = "BackEndAddressSecondary")
        val backEndAddressSecondary: String?
    )

    @JsonClass(generateAdapter = true)
    data class MerchantPaymentProviderScheme(
        @Json(name = "UserId")
        val userId: String?
    )
}
