/*
 * Holds an Int id and a nullable title, bound to JSON keys "Id" and "Title".
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GdprConsentTypeX(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String?
)
