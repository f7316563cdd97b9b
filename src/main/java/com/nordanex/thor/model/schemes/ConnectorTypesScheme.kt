/*
 * JSON shape of a connector type, with its conversion to the ConnectorType model.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypesScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String,
        @Json(name = "ChargingType") val chargingType: ConnectorChargingTypeScheme,
        @Json(name = "MaxNumPhasesAC") val maxNumPhasesAC: Int?,
        @Json(name = "Important") val important: Boolean? = false
) {
    /**
     * The charging type id counts from 1 over ChargingTypeEnum's declaration order: id 1 gives the
     * first constant, and id 0 or an id past the last constant throws. A null Important becomes
     * false.
     */
    fun toModel() = ConnectorType(id, title,
            ChargingTypeEnum.values()[chargingType.id - 1], maxNumPhasesAC, important ?: false)
}
