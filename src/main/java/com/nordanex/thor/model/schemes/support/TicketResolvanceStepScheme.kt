/*
 * Describes one ticket resolution step as it appears in JSON and converts it to the
 * TicketResolvanceStep domain model.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.TicketResolvanceStep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketResolvanceStepScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "Message") val message: String,
        @Json(name = "UserReply") val userReply: Boolean,
        @Json(name = "Inserted") val metadata: TicketMetadataScheme,
        @Json(name = "Files") val files: List<TicketImageScheme>,
) {
        /**
         * Flattens the nested "Inserted" metadata into author and date. Keeps only each file's
         * image URL, in the original order, so an empty file list gives an empty URL list.
         */
        fun toModel(): TicketResolvanceStep {
                return TicketResolvanceStep(
                        id = id,
                        message = message,
                        userReply = userReply,
                        author = metadata.author,
                        date = metadata.date,
                        imageUrls = files.map { it.imageUrl }
                )
        }
}
