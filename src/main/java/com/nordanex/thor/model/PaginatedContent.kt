/*
 * Pairs a page of items with its pagination counts; toRecyclerItem rewraps the same list as
 * RecyclerItem.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem

class PaginatedContent<T>(
        val pagination: Pagination,
        val content: List<T>
) {
    fun toRecyclerItem() =
            PaginatedContent(pagination, content as List<RecyclerItem>)
}
