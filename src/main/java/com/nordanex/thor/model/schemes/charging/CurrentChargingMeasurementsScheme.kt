/*
 * Holds one charging measurement reading parsed from JSON with capitalized keys, where every value
 * is a nullable float and may be absent.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingMeasurementsScheme (
    @Json(name=  "ActiveEnergyConsumed") val activeEnergyConsumed: Float?,
    @Json(name=  "ActiveEnergyProduced") val activeEnergyProduced: Float?,
    @Json(name=  "StateOfCharge") val stateOfCharge: Float?,
    @Json(name=  "Power") val power: Float?
)
