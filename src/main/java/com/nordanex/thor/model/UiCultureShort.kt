/*
 * Culture reference whose only field maps to the JSON key Id.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCultureShort(@Json(name = "Id") val id: String)
