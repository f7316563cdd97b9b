/*
 * Holds the data for a title row in a recycler list: literal text, a string resource key to
 * translate, either, both or neither, plus an optional text style.
 */
package com.nordanex.thor.views.generic_list_items

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.kokaba.poweradapter.item.RecyclerItem

data class ListItemTitle(
    private val id: Long,
    val text: String?,
    @StringRes
    val textRes: Int?,
    @StyleRes val styleRes: Int? = null
) : RecyclerItem {

    override fun getId(): Long = id

    /**
     * Every instance returns the same fixed key.
     */
    override fun renderKey(): String {
        return "ListItemTitle"
    }
}
