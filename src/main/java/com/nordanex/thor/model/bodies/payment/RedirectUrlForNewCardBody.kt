/*
 * Request body asking for a redirect URL to add a new card, serialized by Moshi, with isMobileSDK
 * defaulting to true.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectUrlForNewCardBody(
    @Json(name = "IsMobileSDK") val isMobileSDK: Boolean = true,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int
)
