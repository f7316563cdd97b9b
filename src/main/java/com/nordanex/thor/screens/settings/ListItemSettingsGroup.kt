/*
 * Recycler item for one settings group, holding its text, a GDPR flag and sub-groups paired with
 * their elements.
 */
package com.nordanex.thor.screens.settings

import com.kokaba.poweradapter.item.RecyclerItem

data class ListItemSettingsGroup(
    private val id: Long,
    val title: String,
    val desc: String,
    val isGdpr: Boolean,
    val settings: List<Pair<ListItemSettingsSubGroup, List<ListItemSettingsSubElement>>>,
    val isInlineGroup: Boolean = false
) : RecyclerItem {

    override fun getId(): Long = id

    /**
     * Every instance returns the same constant key.
     */
    override fun renderKey() = RENDER_KEY

    companion object {
        const val RENDER_KEY = "LIST_SETTINGS_GROUP_RENDER_KEY"
    }

}
