/*
 * Serves pages of items from an in-memory list that grows as pages load. It edits that list for
 * removals, updates and a one-step undo, and notifies the listener after each change. All reads
 * and writes of the list and its flags lock on items, while the backend call runs outside the
 * lock.
 */
package com.nordanex.thor.base

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.RepositoryUpdateListener
import io.reactivex.Single

/**
 * A list repository over a paged backend call. Pages are 1-based and loaded through loadPage; the
 * loaded items are kept, so a data source that reloads after an update or a removal reads them
 * from memory. clean() drops them, so the next read goes to the backend again.
 */
class PagedCrudRepository<E : RecyclerItem>(
    private val loadPage: (pageSize: Int, page: Int) -> Single<out List<E>>
) : CrudRepository<E> {

    private val items = mutableListOf<E>()
    /**
     * Set when a loaded page came back shorter than pageSize; from then on, a request starting at
     * or before the end of the list is served from memory.
     */
    private var lastPageLoaded = false
    /**
     * Holds only the most recent removal, with its former index; a second removal replaces it, and
     * clean clears it.
     */
    private var lastRemoved: Pair<Int, E>? = null
    private var updateListener: RepositoryUpdateListener? = null

    override fun notifyUpdate() {
        updateListener?.onRepositoryUpdated()
    }

    override fun clean() {
        synchronized(items) {
            items.clear()
            lastPageLoaded = false
            lastRemoved = null
        }
    }

    override fun removeItem(e: E) = removeItem(e.id)

    override fun removeItem(id: Long) {
        synchronized(items) {
            val index = items.indexOfFirst { it.id == id }
            // An unknown id changes nothing, sends no notification and keeps the earlier undo
            // entry.
            if (index < 0) return
            lastRemoved = Pair(index, items.removeAt(index))
        }
        // The listener is called after the lock on items is released.
        notifyUpdate()
    }

    override fun undoRemove(): Boolean {
        synchronized(items) {
            val (index, item) = lastRemoved ?: return false
            // The index is clamped, so if the list has shrunk since the removal, the item goes to
            // the end. For example, an item removed at 5 from a list now 3 long is added at 3.
            items.add(minOf(index, items.size), item)
            lastRemoved = null
        }
        notifyUpdate()
        return true
    }

    override fun updateItem(e: E) {
        synchronized(items) {
            val index = items.indexOfFirst { it.id == e.id }
            if (index < 0) return
            items[index] = e
        }
        notifyUpdate()
    }

    override fun get(pageSize: Int, page: Int): Single<MutableList<E>> {
        // Pages are 1-based: pageSize 20 and page 2 give from = 20, while page 0 would give a
        // negative start.
        val from = (page - 1) * pageSize
        synchronized(items) {
            // Memory serves the page when it is fully held (size at least from + pageSize), or
            // when the end is known and the page starts within the list, which can give a short or
            // empty page. The copy keeps callers off the live list.
            if (items.size >= from + pageSize || (lastPageLoaded && from <= items.size)) {
                return Single.just(items.subList(from, minOf(from + pageSize, items.size)).toMutableList())
            }
        }
        return loadPage(pageSize, page).map { loaded ->
            synchronized(items) {
                // Merges only when the page overlaps or directly follows the list. For example,
                // with size 25, page 2 of size 20 returning 8 items overwrites items 20 to 24 and
                // appends 3, giving 28.
                if (from <= items.size) {
                    val replaced = minOf(items.size - from, loaded.size)
                    for (i in 0 until replaced) items[from + i] = loaded[i]
                    items.addAll(loaded.subList(replaced, loaded.size))
                }
                lastPageLoaded = loaded.size < pageSize
            }
            loaded.toMutableList()
        }
    }

    override fun setUpdateListener(listener: RepositoryUpdateListener?) {
        updateListener = listener
    }
}
