/*
 * A paging data source, keyed by item id, that loads numbered pages from a CrudRepository.
 * loadInitial fetches page 1 and sets the page counter, and loadAfter fetches the counter's page
 * and then advances it. Nothing is ever loaded before the first item.
 */
package com.nordanex.thor.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.kokaba.poweradapter.item.RecyclerItem
import timber.log.Timber

/**
 * Pages through the repository; an empty first page shows one empty-list item with the given
 * image and message instead.
 */
class CrudPagedRecyclerDataSourceWithEmptyListMessage(
        private val disposableManager: DisposableManager,
        private val crudRepository: CrudRepository<RecyclerItem>,
        @DrawableRes private val emptyListDrawableRes: Int,
        @StringRes private val emptyListTextRes: Int
) : ItemKeyedDataSource<Long, RecyclerItem>() {

    /**
     * The next page number for loadAfter; it holds a usable value only after loadInitial has
     * succeeded.
     */
    private var currentPage = 1

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<RecyclerItem>) {
        // Requests page 1 with the initial requested load size.
        disposableManager.add(crudRepository.get(params.requestedLoadSize, 1)
                .subscribe({
                    // The initial load covers three pages, so the next one to load is page 4.
                    currentPage = 4
                    // isNullOrEmpty covers both a null and an empty result. The placeholder row
                    // has id 0, so getKey returns 0 for it.
                    if (it.isNullOrEmpty()) callback.onResult(listOf(EmptyListItem(0, null, emptyListDrawableRes, emptyListTextRes)))
                    else callback.onResult(it)
                }, {
                    // On failure the error is logged and no result is passed to the callback.
                    Timber.e(it)
                }))
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
        disposableManager.add(crudRepository.get(params.requestedLoadSize, currentPage)
                .subscribe({
                    // The counter moves only after a successful load, so a failed load leaves the
                    // page number unchanged.
                    currentPage++
                    callback.onResult(it)
                }, {
                    Timber.e(it)
                }))
    }

    /**
     * Left empty: the list only grows at its end.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
    }

    /**
     * The item's own id is the key; loadAfter never reads params.key and pages by the counter
     * instead.
     */
    override fun getKey(item: RecyclerItem): Long {
        return item.id
    }
}
