/*
 * Maps a JSON object with ResultCode, Id, ErrorDescription and IsSuccessful keys; only
 * ErrorDescription may be null or absent.
 */
package com.nordanex.thor.model.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDeleteResponse(
    @Json(name = "ResultCode") val resultCode: Int,
    @Json(name = "Id") val id: Int,
    @Json(name = "ErrorDescription") val errorDescription: String?,
    @Json(name = "IsSuccessful") val isSuccessful: Boolean
)
