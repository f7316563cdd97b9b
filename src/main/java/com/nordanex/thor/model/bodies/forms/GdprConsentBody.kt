/*
 * Consent record that pairs a wrapped consent-version id with whether the user accepted it.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GdprConsentBody(
    @Json(name = "GdprConsentVersion") val id: IdWrappingObject,
    @Json(name = "Accepted") val wasAccepted: Boolean
)
