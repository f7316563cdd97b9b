package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so an empty object parses to ConsumerType(null, null).
 */
@JsonClass(generateAdapter = true)
data class ConsumerType(
    @Json(name = "default") val default: String?,
    @Json(name = "supportedTypes") val supportedTypes: List<String>?
)
