/*
 * A support category read from JSON, with its id, title, topic and list of subcategories.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportCategory(
    val id: Long,
    val title: String,
    val topic: String,
    val subcategories: List<SupportSubCategory>
)
