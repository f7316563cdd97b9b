/*
 * Models a vehicle brand with its models, bound to JSON keys and exposed as a RecyclerItem.
 */
package com.nordanex.thor.model.vehicles

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleBrand(
    @Json(name = "Id") internal val id: Long,
    @Json(name = "Title") val title: String,
    @Json(name = "VehicleModels") val vehicleModels: List<VehicleModel>
) : RecyclerItem {

    override fun getId(): Long = id

    /**
     * The same fixed key is returned for every brand, while getId exposes the internal id.
     */
    override fun renderKey(): String = "VehicleBrand"
}
