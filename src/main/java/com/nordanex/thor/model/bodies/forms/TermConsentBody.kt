/*
 * JSON body pairing a wrapped terms id with an acceptance flag, converted by a Moshi adapter.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermConsentBody(
        @Json(name = "TermsAndConditions") val id: IdWrappingObject,
        @Json(name = "Accepted") val wasAccepted: Boolean
)
