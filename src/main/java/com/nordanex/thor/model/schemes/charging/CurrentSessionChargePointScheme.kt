/*
 * Identifies the charge point of the current session; unlike the other schemes here, both of its
 * fields are non-nullable.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentSessionChargePointScheme (
     @Json(name = "Id") val id: Long,
     @Json(name = "FriendlyCode") val friendlyCode: String
)
