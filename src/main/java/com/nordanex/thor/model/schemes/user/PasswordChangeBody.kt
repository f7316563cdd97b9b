package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for changing a password with a reset code.
 */
@JsonClass(generateAdapter = true)
data class PasswordChangeBody(
    @Json(name = "ResetCode") val resetCode: String,
    @Json(name = "Email") val email: String,
    @Json(name = "Password") val password: String
)
