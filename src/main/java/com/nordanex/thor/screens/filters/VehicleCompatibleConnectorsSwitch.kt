/*
 * Describes one vehicle row in a list of filter items: its id becomes the list item id, and every
 * instance shares one render key that names its renderer.
 */
package com.nordanex.thor.screens.filters

import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.RecyclerItem

data class VehicleCompatibleConnectorsSwitch(
    val id: Int,
    val vehicleName: String,
    val compatibleConnectors: List<Int>,
    @StringRes
    val buttonDesc: Int,
) : RecyclerItem {

    override fun getId() = id.toLong()

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "VehicleCompatibleConnectorsSwitch"
    }
}
