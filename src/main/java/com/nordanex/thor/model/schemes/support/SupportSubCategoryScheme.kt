/*
 * Holds a subcategory id and an optional title; toModel maps a missing or null title to an empty
 * string.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.SupportSubCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportSubCategoryScheme(
        @Json(name = "Id")          val id : Int,
        @Json(name = "Title")       val title : String?
) {
  fun toModel(): SupportSubCategory {
    return SupportSubCategory(id, this.title ?: "")
  }
}
