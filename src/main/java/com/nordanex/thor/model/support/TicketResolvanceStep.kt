/*
 * Models one message in a ticket thread as an item the recycler adapter can render.
 */
package com.nordanex.thor.model.support

import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class TicketResolvanceStep(
        private val id: Long,
        val message: String,
        val userReply: Boolean,
        val author: String,
        val date: ZonedDateTime,
        val imageUrls: List<String>
) : RecyclerItem {
    /**
     * Exposes the private id as the item's identity for the adapter.
     */
    override fun getId(): Long = id

    /**
     * Each step returns this same key, so all share one render type.
     */
    override fun renderKey(): String = "TicketResolvanceStep"
}
