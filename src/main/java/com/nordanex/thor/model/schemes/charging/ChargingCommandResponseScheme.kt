/*
 * Holds a charging command reply read from JSON with capitalized keys, where only the error
 * description may be absent or null.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingCommandResponseScheme(
        @Json(name = "ChargingAuthorizationId") val chargingAuthorizationId: Long,
        @Json(name = "ResultCode") val resultCode: Int,
        @Json(name = "ErrorDescription") val errorDescription: String?
)
