/*
 * Declares the five required fields, each mapped to a capitalized JSON key, that
 * UpdatePreauthorizationBodyJsonAdapter reads and writes.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePreauthorizationBody(
    @Json(name = "IsAuthorized") val isAuthorized: Boolean,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int,
    @Json(name = "PreauthorizationId") val preauthorizationId: String,
    @Json(name = "PreauthorizationProviderId") val preauthorizationProviderId: String,
    @Json(name = "ResultMessage") val resultMessage: String
)
