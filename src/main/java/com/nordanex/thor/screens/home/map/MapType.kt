/*
 * One map-type option for the picker list. The Google Maps type constant also serves as its item
 * id.
 */
package com.nordanex.thor.screens.home.map

import com.kokaba.poweradapter.item.RecyclerItem

data class MapType(
    val id: Int,
    val selected: Boolean,
    val mapTypeNameResId: Int
) : RecyclerItem {
    override fun getId(): Long = id.toLong()

    override fun renderKey(): String = "MapType"
}
