/*
 * Holds ticket details as read from JSON under capitalized keys, and toModel flattens them into
 * the app's TicketDetails model.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.TicketDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Status") val status: TicketStatusScheme,
    @Json(name = "Category") val category: TicketMetadataSupportCategoryScheme,
    @Json(name = "Subcategory") val subcategory: SupportSubCategoryScheme?,
    @Json(name = "Steps") val steps: List<TicketResolvanceStepScheme>,
    @Json(name = "Location") val location: TicketDetailsLocationScheme?,
    @Json(name = "ChargingSession") val session: TicketDetailsChargingSession?
) {

    /**
     * Maps status.id through SupportTicketStatusEnum.fromOrdinal and splits category into its id
     * and name. From location it keeps only the address and from session only the date, passing
     * null when either part is absent.
     */
    fun toModel() = TicketDetails(
        id,
        SupportTicketStatusEnum.fromOrdinal(status.id),
        category.id,
        category.name,
        subcategory?.toModel(),
        steps.map { it.toModel() },
        location?.address,
        session?.date
    )
}
