/*
 * Moshi request body holding only the payment provider type, sent as PaymentProviderType.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardRedirectBody(
    @Json(name = "PaymentProviderType") val paymentProviderType: Int
)
