/*
 * Holds a POI type entry from JSON, its Id and Title, and converts it to the PoiType model, taking
 * the enum value by position from the id.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.enums.PoiTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiTypeScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val name: String
) {
    /**
     * For example Id 3 becomes PoiTypeEnum.fromOrdinal(2).
     */
    fun toModel(): PoiType {
        return PoiType(
            id = id,
            // ids start at 1, enum ordinals at 0
            poiType = PoiTypeEnum.fromOrdinal(id - 1)
        )
    }
}
