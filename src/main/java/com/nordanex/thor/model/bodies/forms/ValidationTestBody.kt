/*
 * JSON body carrying a UI culture and a value string, converted by a Moshi adapter.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationTestBody(
        @Json(name = "UiCulture") val uiCulture: String,
        @Json(name = "Value") val value: String
)
