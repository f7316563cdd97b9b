/*
 * Holds one offer as immutable values: an id, a title, a uri and an optional image.
 */
package com.nordanex.thor.model.charging

data class PoiOffer(
    val id: Int,
    val image: String?,
    val title: String,
    val uri: String
)
