/*
 * A row item whose id is private in the constructor and exposed through getId; every instance has
 * the same render key.
 */
package com.nordanex.thor.util.list

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * Closing row of a shortened list; tapping it asks for the whole list.
 */
data class ListItemCutoffMessage(
    private val id: Long,
    val text: String
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = "ListItemCutoffMessage"
}
