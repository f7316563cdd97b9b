/*
 * Holds one user as a recycler list item, with a blocked flag and optional email and external
 * code.
 */
package com.nordanex.thor.model.user

import com.kokaba.poweradapter.item.RecyclerItem

data class SwitchUser(
    private val id: Long,
    val blocked: Boolean,
    val email: String?,
    val externalCode: String?,
    val firstName: String,
    val lastName: String
) : RecyclerItem {

    companion object{
        const val RENDER_KEY = "SWITCH_USER_RENDER_KEY"
    }

    override fun getId(): Long {
        return id
    }

    /**
     * Every instance returns the same constant render key, whatever its data.
     */
    override fun renderKey(): String {
        return RENDER_KEY
    }

}
