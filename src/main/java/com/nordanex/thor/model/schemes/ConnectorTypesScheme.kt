package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypesScheme(
        val Id: Int,
        val Title: String,
        val ChargingType: ConnectorChargingTypeScheme,
        val MaxNumPhasesAC: Int?,
        val Important: Boolean? = false
) {
    /**
     * ChargingType.Id is 1-based; Id 1 maps to values()[0]. An Id below 1 or beyond the enum count
     * throws. A null Important becomes false.
     */
    fun toModel() = ConnectorType(Id, Title,
            ChargingTypeEnum.values()[ChargingType.Id - 1], MaxNumPhasesAC, Important ?: false)
}
