/*
 * Holds the data for an empty-list row: an optional message text, a nullable src and a nullable
 * messageRes.
 */
package com.nordanex.thor.model.recycler_items

import com.kokaba.poweradapter.item.RecyclerItem

data class EmptyListItem(
        private val id: Long,
        val message: String?,
        val src: Int?,
        val messageRes: Int?
) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey() = "EmptyListItemRenderer"
}
