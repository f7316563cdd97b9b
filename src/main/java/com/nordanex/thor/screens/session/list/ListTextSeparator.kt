/*
 * Describes a text row for a recycler list, with a caller-chosen id and a showAsHeader flag.
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.item.RecyclerItem

data class ListTextSeparator(
    private val id: Long,
    val text: String,
    val showAsHeader: Boolean = false
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = "ListTextSeparator"

}
