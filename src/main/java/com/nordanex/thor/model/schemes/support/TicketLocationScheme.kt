/*
 * Holds a ticket location as read from JSON, a display name plus an Address, and turns it into the
 * TicketLocation model through toModel.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.support.TicketLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketLocationScheme(
    @Json(name = "FriendlyName")
    val friendlyName: String,
    @Json(name = "Address")
    val address: Address
) {
    fun toModel(): TicketLocation = TicketLocation(friendlyName, address)
}
