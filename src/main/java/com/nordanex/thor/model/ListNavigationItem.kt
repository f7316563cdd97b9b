/*
 * A recycler list item with an optional Int src and an Int textRes. Every instance returns the
 * same RENDER_KEY from renderKey.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem

data class ListNavigationItem(
    private val id: Long,
    val src: Int?,
    val textRes: Int
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "ListItemSettingsCategory"
    }
}
