/*
 * Paged source and editor of recycler items: get returns one page as a Single, alongside update,
 * removal, undo and listener hooks.
 */
package com.nordanex.thor.util

import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.Single

interface CrudRepository<E : RecyclerItem> {
    fun notifyUpdate()
    fun clean()
    fun removeItem(e: E)
    fun removeItem(id: Long)
    fun undoRemove(): Boolean
    fun updateItem(e: E)
    fun get(pageSize: Int, page: Int): Single<MutableList<E>>
    fun setUpdateListener(listener: RepositoryUpdateListener?)
}
