/*
 * Models a verify-card reply: a Data payload, a success flag, a message and a status code held as
 * a string.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCardResponse(
    @Json(name = "Data") val `data`: Data,
    @Json(name = "IsSuccess") val isSuccess: Boolean,
    @Json(name = "Message") val message: String,
    @Json(name = "StatusCode") val statusCode: String
)
