/*
 * Request body adding a message, with attached file entries, to the ticket whose id is sent as
 * UserRequestId.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTicketMessageBody(
    @Json(name = "UserRequestId")
    val id: Long,
    @Json(name = "Message")
    val message: String,
    @Json(name = "Files")
    val files: List<AddTicketMessageBodyFile>
)
