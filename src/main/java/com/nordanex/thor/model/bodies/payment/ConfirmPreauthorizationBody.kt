/*
 * JSON request body pairing a numeric preauthorization id with the provider's own string id for
 * it.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPreauthorizationBody(
    @Json(name = "PreauthorizationId") val preauthorizationId: Long,
    @Json(name = "ProviderPreauthorizationId") val providerPreauthorizationId: String
)
