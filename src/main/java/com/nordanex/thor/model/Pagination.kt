/*
 * Holds a listing's total item count and page count, read from JSON.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
        val itemCount: Int,
        val numberOfPages: Int
)
