/*
 * Request body for a purchase paid with a payment nonce, mapped to PascalCase JSON keys through
 * Moshi annotations.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers must supply payInNonce, description and paymentProviderType; payType defaults to the
 * CHARGING value, isMobileSdk to true, and the rest to null.
 */
@JsonClass(generateAdapter = true)
data class PurchaseWithNonceBody(
    @Json(name = "Amount") val amount: String? = null,
    @Json(name = "PayInNonce") val payInNonce: String?,
    @Json(name = "Description") val description: String,
    @Json(name = "PaymentProviderType") val paymentProviderType: Long,
    @Json(name = "PayInMethodId") val payInMethodId: Long? = null,
    @Json(name = "Type") val payType: Int? = NoncePayType.CHARGING.value,
    @Json(name = "InvoiceId") val invoiceId: Int? = null,
    @Json(name = "DeviceData") val deviceData: String? = null,
    @Json(name = "IsMobileSdk") val isMobileSdk: Boolean = true,
    @Json(name = "PurchaseId") val purchaseId: Int? = null,
    @Json(name = "ProviderPurchaseId") val providerPurchaseId: String? = null
)
