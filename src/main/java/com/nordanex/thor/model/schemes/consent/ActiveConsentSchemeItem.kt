/*
 * Holds one consent record as Moshi reads it from JSON, with the consent type nested as its own
 * object. toModel turns the record into the ActiveConsent model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.ActiveConsent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Decoding needs adapters for GdprConsentType and ZonedDateTime registered on the Moshi instance.
 * ValidFrom is the only key that may be null or absent. In toModel, Timestamp becomes
 * acceptedTime.
 */
@JsonClass(generateAdapter = true)
data class ActiveConsentSchemeItem(
        @Json(name = "Accepted")
        val accepted: Boolean,
        @Json(name = "ConsentContent")
        val consentContent: String,
        @Json(name = "GdprConsentType")
        val gdprConsentType: GdprConsentType,
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Timestamp")
        val timestamp: ZonedDateTime,
        @Json(name = "ValidFrom")
        val validFrom: ZonedDateTime?,
        @Json(name = "Version")
        val version: String
) {
    /**
     * Flattens the nested consent type into its id and title on ActiveConsent; validFrom stays
     * nullable.
     */
    fun toModel() = ActiveConsent(
            id = id,
            version = version,
            type = gdprConsentType.id,
            validFrom = validFrom,
            content = consentContent,
            accepted = accepted,
            title = gdprConsentType.title,
            acceptedTime = timestamp
    )
}
