/*
 * Maps a JSON object with the keys Type, Status, Id and Code onto four non-null properties, with
 * each key set by its @Json name.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.schemes.ConnectorTypesScheme
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingConnectorScheme(
    @Json(name = "Type")
    val type: ConnectorTypesScheme,
    @Json(name = "Status")
    val status: ConnectorStatusScheme,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Code")
    val code: String
)
