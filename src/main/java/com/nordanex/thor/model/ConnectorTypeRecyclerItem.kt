/*
 * Holds connector fields plus an isCompatible value as a RecyclerItem whose id is the Int id
 * widened to Long, and whose render key is the same constant for every instance.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypeRecyclerItem(
    val id: Int,
    val plugName: String,
    val chargingType: ChargingTypeEnum?,
    val maxPhasesAC: Int?,
    val isImportant: Boolean,
    val isCompatible: CompatibleConnectorEnum
) : RecyclerItem {

  override fun getId(): Long {
    return id.toLong()
  }

  override fun renderKey(): String {
    return "ConnectorTypeRecyclerItem"
  }
}
