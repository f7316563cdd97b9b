/*
 * Paging library factory and item-keyed source over the screen's coupon repository, advanced by
 * page number rather than by key. create() records each new source in a field, and the update
 * listener set in init invalidates that latest source, after which the paging library asks
 * create() for a fresh one. Every load subscription is handed to the screen's disposable manager.
 */
package com.nordanex.thor.screens.coupon.list

import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.RepositoryUpdateListener
import javax.inject.Inject
import timber.log.Timber

/**
 * Builds the paged coupon source over the screen's coupon repository; a change in the repository
 * invalidates the current source so the list reloads. An empty list stays empty, the view shows
 * its own no-coupons message.
 */
@ScreenScope
class CouponsDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val couponCrudRepository: CrudRepository<Coupon>
) : DataSource.Factory<Long, Coupon>() {

    private var source: CouponsDataSource? = null

    init {
        couponCrudRepository.setUpdateListener(object : RepositoryUpdateListener {
            override fun onRepositoryUpdated() {
                source?.invalidate()
            }
        })
    }

    override fun create(): DataSource<Long, Coupon> {
        // Only the newest source is kept, so an older source still referenced elsewhere is no
        // longer invalidated by repository updates.
        return CouponsDataSource().also { source = it }
    }

    inner class CouponsDataSource : ItemKeyedDataSource<Long, Coupon>() {

        /**
         * Next page for loadAfter; it lives on the source, so a source made after invalidation
         * starts over.
         */
        private var currentPage = 1

        override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Coupon>) {
            // The first request is always page 1 at the requested initial size, whatever key the
            // paging library passes.
            disposableManager.add(couponCrudRepository.get(params.requestedLoadSize, 1)
                    .subscribe({
                        // The initial load covers three pages, so the next one to load is page 4.
                        currentPage = 4
                        callback.onResult(it)
                    }, {
                        Timber.e(it)
                    }))
        }

        override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Coupon>) {
            disposableManager.add(couponCrudRepository.get(params.requestedLoadSize, currentPage)
                    .subscribe({
                        // Advances only once a page has arrived; after the initial load the
                        // following calls ask for pages 4, 5 and 6 in turn.
                        currentPage++
                        callback.onResult(it)
                    }, {
                        // A failed load is only logged; the callback receives no result.
                        Timber.e(it)
                    }))
        }

        /**
         * Nothing is ever prepended, so the list only grows at its end.
         */
        override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Coupon>) {
        }

        override fun getKey(item: Coupon): Long {
            // The key is the coupon id, but loads go by currentPage and ignore it.
            return item.id
        }
    }
}
