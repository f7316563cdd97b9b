/*
 * Request body holding an email, a validation code and a UI culture, which Moshi serializes under
 * capitalized JSON keys.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserAccountBody(
    @Json(name="Email")
    val email: String,
    @Json(name="ValidationCode")
    val validationCode: String,
    @Json(name="UiCulture")
    val culture: String)
