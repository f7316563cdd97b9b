/*
 * Row model for a culture list. Its id is derived from the values of all three fields.
 */
package com.nordanex.thor.model.translations

import com.kokaba.poweradapter.item.RecyclerItem

data class UiCultureRecyclerItem(
    val languageName: String,
    val culture: String,
    val isCurrentLanguage: Boolean
) : RecyclerItem {
    override fun getId(): Long = hashCode().toLong()
    override fun renderKey(): String = "UiCulture"
}
