/*
 * One navigation menu row for a recycler list, holding a string resource id, an optional warning
 * flag and a callback; every row shares one render key.
 */
package com.nordanex.thor.model.wallet

import com.kokaba.poweradapter.item.RecyclerItem

data class NavigationListItem(private val id: Long,
                              val menuItemStringRes: Int,
                              val showWarning: Boolean = false,
                              val navFunction: () -> Unit) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "NavigationMenuItemRenderKey"
    }
}
