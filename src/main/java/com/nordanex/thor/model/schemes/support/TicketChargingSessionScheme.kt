/*
 * Holds a charging session read from the JSON keys "Id" and "ChargingFrom", and maps it to the
 * TicketSession model.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.TicketSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketChargingSessionScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime
) {
    /**
     * Copies both fields unchanged into a new TicketSession.
     */
    fun toModel(): TicketSession {
        return TicketSession(
            id = id,
            chargingFrom = chargingFrom
        )
    }
}
