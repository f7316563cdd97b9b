package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Of the default values, IsMobileSdk is true and IsReservation is false. PayInMethodId and
 * PurchaseTypeId have no default, so callers must pass them even when they are null.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceBody(
        @Json(name = "ConnectorId")
        val connectorId: Long,
        @Json(name = "ChargePointId")
        val chargePointId: Long,
        @Json(name = "PayInNonce")
        val payInNonce: String,
        @Json(name = "Description")
        val description: String,
        @Json(name = "PaymentProviderType")
        val paymentProviderType: Long,
        @Json(name = "PayInMethodId")
        val payInMethodId: Int?,
        @Json(name = "PurchaseTypeId")
        val purchaseType: Int?,
        @Json(name = "Currency")
        val currency: String,
        @Json(name = "IsReservation")
        val isReservation: Boolean = false,
        @Json(name = "ProviderCardId")
        val providerCardId: String? = null,
        @Json(name = "MaskedCardNumber")
        val maskedCardNumber: String? = null,
        @Json(name = "Amount")
        val amount: Double? = null,
        @Json(name = "IsMobileSdk")
        val isMobileSdk: Boolean = true,
        @Json(name = "PreauthorizationId")
        val preauthorizationId: Long? = null,
        @Json(name = "DeviceData")
        val deviceData: String? = null
)
