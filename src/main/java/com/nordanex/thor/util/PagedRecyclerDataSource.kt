/*
 * Feeds a Paging list from a page-numbered loader by turning item-keyed requests into loadFunction
 * calls that take a size and a page number. loadInitial fetches page 1 and sets currentPage; each
 * later successful loadAfter fetches currentPage and then advances it, so loadAfter relies on
 * loadInitial having run first. Each subscription is handed to disposableManager, and a failure is
 * only logged, with no callback result.
 */
package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.PaginatedContent
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import timber.log.Timber

class PagedRecyclerDataSource<E : RecyclerItem>(
    private val disposableManager: DisposableManager,
    private val loadFunction: (Int, Int) -> Single<PaginatedContent<E>>
) : ItemKeyedDataSource<Long, E>() {

    private var currentPage: Int = 1

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<E>) {
        loadFunction(params.requestedLoadSize, 1).subscribe ({
            // Page requested by the next loadAfter call
            currentPage = 4
            callback.onResult(it.content)
        }, {
            Timber.e(it)
        }).apply { disposableManager.add(this) }
    }

    /**
     * Left empty, so the list never pages backwards.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<E>) {}

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<E>) {
        loadFunction(params.requestedLoadSize, currentPage).subscribe ({
            // Advanced only on success, so a failed load asks for the same page again next time.
            currentPage++
            callback.onResult(it.content)
        }, {
            Timber.e(it)
        }).apply { disposableManager.add(this) }
    }

    override fun getKey(item: E): Long {
        return item.id
    }
}
