/*
 * Holds the single culture object found under the JSON key UICulture.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCultureWrapper(
    @Json(name = "UICulture") val language: UiCulture
) {
}
