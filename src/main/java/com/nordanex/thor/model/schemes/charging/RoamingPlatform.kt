/*
 * Wraps a platform's nullable Long id, read from the JSON key Id.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingPlatform(
        @Json(name = "Id") val id: Long?,
)
