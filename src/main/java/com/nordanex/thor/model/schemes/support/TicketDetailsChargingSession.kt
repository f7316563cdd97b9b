/*
 * A charging session detail read from the JSON keys "Id", "Number", "Year" and "Date", all
 * required and non-null.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketDetailsChargingSession(
    @Json(name = "Id") val id: Int,
    @Json(name = "Number") val number: Int,
    @Json(name = "Year") val year: Int,
    @Json(name = "Date") val date: ZonedDateTime
)
