/*
 * Body with a provider type sent as PaymentProviderType and an IsMobileSDK flag defaulting to
 * true.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardRedirectUrlBody(
    @Json(name = "IsMobileSDK") val isMobileSDK: Boolean = true,
    @Json(name = "PaymentProviderType") val paymentProviderId: Int
)
