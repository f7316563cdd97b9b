/*
 * Maps a term payload with capitalized JSON keys to the Term model, turning each null string into
 * an empty one and leaving version out of the model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Term
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermScheme(

    @Json(name = "Content")
    val content: String?,

    @Json(name = "ExternalLink")
    val externalLink: String?,

    @Json(name = "Id")
    val id: Long,

    @Json(name = "Title")
    val title: String?,

    @Json(name = "Version")
    val version: String
) {

    fun toModel(): Term {
        return Term(content ?: "", externalLink ?: "", id, title ?: "")
    }
}
