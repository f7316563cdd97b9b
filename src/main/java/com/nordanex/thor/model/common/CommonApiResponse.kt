/*
 * Holds a result code, optional error text and success flag, read from the ResultCode,
 * ErrorDescription and IsSuccessful JSON keys.
 */
package com.nordanex.thor.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonApiResponse(
    @Json(name = "ResultCode") val resultCode: Int,
    @Json(name = "ErrorDescription") val errorDescription: String?,
    @Json(name = "IsSuccessful") val isSuccessful: Boolean
)
