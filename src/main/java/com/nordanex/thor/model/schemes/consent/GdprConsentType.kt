/*
 * JSON shape of a GDPR consent type, with a Long id and a title.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GdprConsentType(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String
)
