/*
 * Holds one support ticket as a list item; session, category and location may be null, and every
 * other field is always set.
 */
package com.nordanex.thor.model.support

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import org.threeten.bp.ZonedDateTime

/**
 * A support ticket row; message is the latest step's message, or the opening message when there is
 * no step yet.
 */
data class Ticket(
    private val id: Long,
    val message: String,
    val operator: String,
    val insertedTime: ZonedDateTime,
    val lastUpdateTime: ZonedDateTime,
    val status: SupportTicketStatusEnum,
    val session: TicketSession?,
    val category: SupportSubCategory?,
    val location: TicketLocation?
) : RecyclerItem {

    /**
     * id is private, so it can be reached only through this RecyclerItem getter.
     */
    override fun getId(): Long = id

    override fun renderKey() = "Ticket"
}
