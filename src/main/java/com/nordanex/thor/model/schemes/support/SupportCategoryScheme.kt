/*
 * Holds one support category as received over JSON, including its nested subcategory list under
 * key Types, and converts it into the SupportCategory model.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.SupportCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportCategoryScheme(
    @Json(name = "Id")          val id : Long,
    @Json(name = "Title")       val title : String,
    @Json(name = "Topic")       val topic : String,
    @Json(name = "Types")       val userRequestSubcategory : List<SupportSubCategoryScheme>
) {
  fun toModel(): SupportCategory {
    // Each subcategory converts through its own toModel.
    return SupportCategory(id, title, topic, userRequestSubcategory.map { it.toModel() })
  }
}
