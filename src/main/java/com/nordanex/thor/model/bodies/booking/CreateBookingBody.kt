/*
 * Immutable JSON body holding an evseCode and a PlannedFrom/PlannedTo time window, mapped by Moshi
 * to those capitalised JSON keys.
 */
package com.nordanex.thor.model.bodies.booking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CreateBookingBody(
    @Json(name = "EvseCode") val evseCode: String,
    @Json(name = "PlannedFrom") val plannedFrom: ZonedDateTime,
    @Json(name = "PlannedTo") val plannedTo: ZonedDateTime
)
