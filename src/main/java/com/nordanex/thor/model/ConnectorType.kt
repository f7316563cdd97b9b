/*
 * Connector type read by Moshi; toRecyclerItem copies all five fields unchanged and adds the given
 * compatibility.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorType(
    val id: Int,
    val plugName: String,
    val chargingType: ChargingTypeEnum?,
    val maxPhasesAC: Int?,
    val isImportant: Boolean
) {
    fun toRecyclerItem(isCompatible: CompatibleConnectorEnum) =
        ConnectorTypeRecyclerItem(id, plugName, chargingType, maxPhasesAC, isImportant, isCompatible)
}
