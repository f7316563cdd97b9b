package com.nordanex.thor.model.bodies.payment.bepaid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param amount Amount
 * @param evseId Charger EVSE identifier
 * @param connectorId Charger connector identifier
 * @param chargePointId Charge point id
 * @param paymentProviderType Payment provider type identifier
 * @param purchaseTypeId Purchase type id
 * @param isNative Sent as IsMobileSdk, true by default
 */
@JsonClass(generateAdapter = true)
data class RedirectUrlBody(

    @Json(name = "Amount")
    val amount: Double? = null,
    @Json(name = "EvseId")
    val evseId: String? = null,
    @Json(name = "ConnectorId")
    val connectorId: Long? = null,
    @Json(name = "ChargePointId")
    val chargePointId: Long? = null,
    @Json(name = "PaymentProviderType")
    val paymentProviderId: Int,
    @Json(name = "PurchaseTypeId")
    val purchaseTypeId: Int,
    @Json(name = "IsMobileSdk")
    val isNative: Boolean = true,
    @Json(name = "InvoiceId")
    val invoiceId: Long? = null
)
