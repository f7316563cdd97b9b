/*
 * Moshi-serialized body with a long provider type and a nonce string, both required.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayInMethodBody(
    @Json(name = "PaymentProviderType") val paymentProviderType: Long,
    @Json(name = "nonce") val nonce: String
)
