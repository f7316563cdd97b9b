/*
 * Holds one place from JSON, shown as a recycler list item.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Place(
        val placeId: Long,
        val googlePlaceId: String,
        val address: String,
        val addressDetail: String) : RecyclerItem {
    /**
     * The row id derives from the hash of googlePlaceId rather than from placeId.
     */
    override fun getId() = googlePlaceId.hashCode().toLong()

    override fun renderKey() = "Place"
}
