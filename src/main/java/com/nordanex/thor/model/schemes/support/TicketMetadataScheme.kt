/*
 * Pairs the OperatorName JSON value, stored as author, with the Time value, stored as date.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketMetadataScheme(
    @Json(name = "OperatorName")
    val author: String,
    @Json(name = "Time")
    val date: ZonedDateTime
)
