/*
 * Reads a support ticket from JSON, whose keys such as "Id" and "LastStepInsertedTime" are mapped
 * onto Kotlin properties, and turns it into the Ticket model through toModel. Category, location
 * and charging session are optional nested objects, and each is converted only when it is present.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.schemes.SchemeConverter
import com.nordanex.thor.model.support.Ticket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Message")
    val message: String,
    @Json(name = "LastStepMessage")
    val lastStepMessage: String?,
    @Json(name = "Operator")
    val operator: OperatorScheme,
    @Json(name = "InsertedTime")
    val insertedTime: ZonedDateTime,
    @Json(name = "LastStepInsertedTime")
    val lastUpdateTime: ZonedDateTime,
    @Json(name = "Status")
    val status: TicketStatusScheme,
    @Json(name = "Category")
    val category: SupportSubCategoryScheme?,
    @Json(name = "Location")
    val location: TicketLocationScheme?,
    @Json(name = "ChargingSession")
    val session: TicketChargingSessionScheme?
) : SchemeConverter<Ticket> {

    /**
     * The displayed text is the last step message when there is one and the original message
     * otherwise, so null and "Hi" give "Hi". Only the numeric status id is passed on, through
     * SupportTicketStatusEnum.fromOrdinal, and the status title is dropped.
     */
    override fun toModel(): Ticket {
        return Ticket(
            id,
            lastStepMessage ?: message,
            operator.title,
            insertedTime,
            lastUpdateTime,
            status = SupportTicketStatusEnum.fromOrdinal(status.id),
            session = session?.toModel(),
            category = category?.toModel(),
            location = location?.toModel()
        )
    }
}
