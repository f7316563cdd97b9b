/*
 * Describes an active-terms entry as it appears in JSON, with Moshi mapping the capitalised keys
 * onto properties, and converts it into the ActiveTerm model through toModel.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.ActiveTerm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActiveTermsSchemeItem(
        @Json(name = "Accepted")
        val accepted: Boolean,
        @Json(name = "Content")
        val content: String?,
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Timestamp")
        val timestamp: ZonedDateTime,
        @Json(name = "Title")
        val title: String,
        @Json(name = "ValidFrom")
        val validFrom: String,
        @Json(name = "Version")
        val version: String,
        @Json(name = "ExternalLink")
        val externalLink: String?
) {

    /**
     * Null content and externalLink become empty strings in the model. validFrom has no
     * counterpart and is dropped.
     */
    fun toModel(): ActiveTerm = ActiveTerm(id = id, title = title, content = content ?: "",
            externalLink = externalLink ?: "", version = version, accepted = accepted, timestamp = timestamp)
}
