/*
 * Wraps a required Data payload with an optional success flag, message and status code, read from
 * capitalized JSON keys.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRedirectUrlForCardAdditionResponse(
    @Json(name = "Data") val data: Data,
    @Json(name = "IsSuccess") val isSuccess: Boolean?,
    @Json(name = "Message") val message: String?,
    @Json(name = "StatusCode") val statusCode: String?
)
