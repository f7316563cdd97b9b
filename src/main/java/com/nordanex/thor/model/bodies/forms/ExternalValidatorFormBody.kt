/*
 * Body carrying a culture tag, a value and a request URL, stored under the JSON keys given in the
 * @Json annotations.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalValidatorFormBody(
        @Json(name = "uiCullture") val uiCulture: String,
        @Json(name = "value") val value: String,
        @Json(name = "requestUrl") val requestUrl: String
)
