/*
 * Holds one decoded page, paging info plus a list of T that each convert to R; toModel maps both
 * into a PaginatedContent, keeping element order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.PaginatedContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaginatedContentScheme<T, R>(
    @Json(name = "PagingInfo") val paginationScheme: PaginationScheme,
    @Json(name = "Content") val content: List<T>
) where T : SchemeConverter<R> {

    fun toModel(): PaginatedContent<R> = PaginatedContent(
            paginationScheme.toModel(),
            content.map { it.toModel() }
    )
}
