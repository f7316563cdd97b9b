/*
 * Room row and JSON object pairing a filter kind with an integer value; the pair is the primary
 * key.
 */
package com.nordanex.thor.database.filters

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity(primaryKeys = ["filterType", "filterValue"])
@JsonClass(generateAdapter = true)
data class ChargerFilter(
    var filterValue: Int,
    var filterType: FilterTypeEnum
)
