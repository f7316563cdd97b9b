/*
 * One attachment entry in a ticket message: temporary file id, file name and extension, as Moshi
 * JSON.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTicketMessageBodyFile(
    @Json(name = "TmpFileId")
    val id: Long,
    @Json(name = "Filename")
    val name: String,
    @Json(name = "FileExtension")
    val fileSuffix: String
)
