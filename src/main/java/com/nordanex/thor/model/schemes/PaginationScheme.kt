/*
 * Holds paging counts read from NumOfRows and PageCount and copies them, rows first, into a
 * Pagination.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationScheme(
    @Json(name = "NumOfRows") val numOfRows: Int,
    @Json(name = "PageCount") val pageCount: Int
) {
    fun toModel(): Pagination = Pagination(
            numOfRows, pageCount
    )
}
