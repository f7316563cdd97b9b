/*
 * Describes the JSON form of a consent record, mapping PascalCase keys to Kotlin properties, and
 * turns it into the app's Consent model through toModel.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ConsentScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Version")
    val version: String,
    @Json(name = "Type")
    val type: Type,
    @Json(name = "ValidFrom")
    val validFrom: ZonedDateTime,
    @Json(name = "Content")
    val content: String
) {

    /**
     * Picks the ConsentType whose id equals type.id; when none matches, the result falls back to
     * CHARGING_SERVICE_CONSENT. type.title is not carried over.
     */
    fun toModel() = Consent(
        id = id,
        version = version,
        type = ConsentType.values().find { it.id == type.id } ?: ConsentType.CHARGING_SERVICE_CONSENT,
        validFrom = validFrom,
        content = content
    )

    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
    )
}
