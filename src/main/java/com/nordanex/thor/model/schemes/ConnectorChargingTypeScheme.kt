package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorChargingTypeScheme(
        val Id: Int,
        val Title: String
)
