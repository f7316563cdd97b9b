/*
 * Holds the fields of a preauthorization body. Connector, charge point, nonce, description,
 * provider type and currency are required. Card, amount, preauthorization and device data are
 * optional, and the reservation and mobile flags have defaults. Several JSON names differ from the
 * Kotlin names, such as evseId, which maps to ConnectorId.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * payInMethodId and purchaseTypeId have no defaults, so they must be passed even when null.
 * Passing only the first eight values gives isReservation false, isMobileSdk true and null for the
 * rest.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceBody(
        @Json(name = "ConnectorId")
        val evseId: Long,
        @Json(name = "ChargePointId")
        val chargePointId: Long,
        @Json(name = "PayInNonce")
        val nonce: String,
        @Json(name = "Description")
        val desc: String,
        @Json(name = "PaymentProviderType")
        val paymentProviderId: Long,
        @Json(name = "PayInMethodId")
        val payInMethodId: Int?,
        @Json(name = "PurchaseTypeId")
        val purchaseTypeId: Int?,
        @Json(name = "Currency")
        val currency: String,
        @Json(name = "IsReservation")
        val isReservation: Boolean = false,
        @Json(name = "ProviderCardId")
        val providerCardId: String? = null,
        @Json(name = "MaskedCardNumber")
        val providerCardMaskedNumber: String? = null,
        @Json(name = "Amount")
        val amount: Double? = null,
        @Json(name = "IsMobileSdk")
        val isMobileSdk: Boolean = true,
        @Json(name = "PreauthorizationId")
        val preauthId: Long? = null,
        @Json(name = "DeviceData")
        val deviceData: String? = null
)
