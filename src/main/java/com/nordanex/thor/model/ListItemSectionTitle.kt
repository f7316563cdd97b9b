/*
 * A recycler list item for a section heading, holding an Int textRes. Every instance returns the
 * same RENDER_KEY.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem

data class ListItemSectionTitle(
        private val id: Long,
        val textRes: Int
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "ListItemSectionTitleRenderKey"
    }
}
