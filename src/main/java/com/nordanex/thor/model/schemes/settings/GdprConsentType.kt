/*
 * Holds a Long id and a nullable title, bound to JSON keys "Id" and "Title".
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GdprConsentType(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String?
)
