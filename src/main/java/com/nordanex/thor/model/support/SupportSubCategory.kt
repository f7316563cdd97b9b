/*
 * A support subcategory with an integer id and a title, both required.
 */
package com.nordanex.thor.model.support

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportSubCategory(
    val id: Int,
    val title: String
)
