/*
 * Password reset request holding an email and a UI culture, serialized under capitalized JSON
 * names.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordResetRequestBody(
    @Json(name = "Email") val email: String,
    @Json(name = "UiCulture") val uiCulture: String
)
