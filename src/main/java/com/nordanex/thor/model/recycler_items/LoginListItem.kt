/*
 * Holds one login list row whose message, src and message resource may each be null.
 */
package com.nordanex.thor.model.recycler_items

import com.kokaba.poweradapter.item.RecyclerItem

data class LoginListItem (
    private val id: Long,
    val message: String?,
    val src: Int?,
    val messageRes: Int?
): RecyclerItem {

    companion object {
        /**
         * Every instance reports this one render key.
         */
        const val RENDER_KEY = "LoginListItem"
    }

    override fun getId(): Long {
        return id
    }

    override fun renderKey(): String {
        return RENDER_KEY
    }


}
