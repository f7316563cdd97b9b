/*
 * Holds a JSON reply with a required result code, an optional error description and a rate-app
 * flag that defaults to false.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingStopResponseScheme(
    @Json(name = "ErrorDescription")
    val errorDescription: String?,

    @Json(name = "ResultCode")
    val resultCode: Int,

    @Json(name = "RateAppNow")
    val rateAppNow: Boolean = false
)
