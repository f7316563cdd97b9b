/*
 * Holds the fields of a payment request body, each property mapped to its JSON key by @Json;
 * nonce, desc, paymentProviderId and currency are non-null and have no default.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use PreauthorizeWithNonceBodyPayuRussiaJsonAdapter, which falls back
 * to these defaults when a key is absent.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceBodyPayuRussia (
    @Json(name = "ConnectorId")
    val evseId: Long?,

    @Json(name = "ChargePointId")
    val chargePointId: Long?,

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
    val amount: Double? = null
)
