/*
 * Holds one image URI and its id under the render key "RecyclerImage".
 */
package com.nordanex.thor.screens.location

import com.kokaba.poweradapter.item.RecyclerItem

data class RecyclerImage(private val id: Long, val imageUri: String) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String = "RecyclerImage"

}
