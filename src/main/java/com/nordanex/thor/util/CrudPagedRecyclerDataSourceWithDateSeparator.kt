/*
 * Feeds a paged recycler list from a CrudRepository and inserts month separator rows between the
 * items. Both load methods fetch a page, pass it through addSeparatorsIntoTheList and hand the
 * result to the paging callback. The month of the last item seen is kept in lastSeparator across
 * pages. separatorId records whether the optional header row has been emitted, and loadInitial
 * resets it.
 */
package com.nordanex.thor.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.paging.ItemKeyedDataSource

import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.screens.session.list.ListTextSeparator
import com.kokaba.poweradapter.item.RecyclerItem

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Locale

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

import timber.log.Timber

/**
 * Separates the list items by month. The dateGetter lambda function should return the specific
 * date based on which the items are separated by month. The optional headerTitle parameter is
 * shown at the beginning of the list in the first separator.
 */

class CrudPagedRecyclerDataSourceWithDateSeparator(
        private val disposableManager: DisposableManager,
        private val crudRepository: CrudRepository<RecyclerItem>,
        @DrawableRes private val emptyListDrawableRes: Int,
        @StringRes private val emptyListTextRes: Int,
        private val localisationService: LocalisationService,
        private val dateGetter: (RecyclerItem) -> ZonedDateTime?,
        private val headerTitle: String? = null
) :
        ItemKeyedDataSource<Long, RecyclerItem>() {

    /**
     * Zero means the header has not been added yet. After that it holds the header's hashed id.
     */
    private var separatorId = 0L
    private var currentPage = 1
    private var firstSeparator = ZonedDateTime.now()
    /**
     * Starts at the current time, so leading items dated in the current month get no separator.
     */
    private var lastSeparator = ZonedDateTime.now()

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<RecyclerItem>) {
        separatorId = 0L
        disposableManager.add(crudRepository.get(params.requestedLoadSize, 1)
                .map { addSeparatorsIntoTheList(it, LoadPosition.AFTER) }
                .subscribe({
                    // The next loadAfter requests page 4, whatever requestedLoadSize this initial
                    // load used.
                    currentPage = 4

                    // A result holding only the header separator counts as empty and is replaced
                    // by a single placeholder row.
                    if (it.isNullOrEmpty() || (it.size == 1 && it.first() is ListTextSeparator)) callback.onResult(listOf(EmptyListItem(0, null, emptyListDrawableRes, emptyListTextRes)))
                    else callback.onResult(it)

                }, {
                    // Errors are only logged, and the callback is not invoked.
                    Timber.e(it)
                }))
    }

    override fun getKey(item: RecyclerItem): Long {
        return item.id
    }


    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
        disposableManager.add(crudRepository.get(params.requestedLoadSize, currentPage)
                .map { addSeparatorsIntoTheList(it, LoadPosition.AFTER) }
                .subscribe({
                    // Advanced only on success, so after a failure the next call requests the same
                    // page number again.
                    currentPage++
                    callback.onResult(it)
                }, {
                    Timber.e(it)
                }))
    }

    private fun addSeparatorsIntoTheList(list: List<RecyclerItem>, loadPosition: LoadPosition): List<RecyclerItem> {
        var separatorRef = getSeparatorRef(loadPosition)
        val items = arrayListOf<RecyclerItem>()

        //add header title to the beginning of the list
        if (separatorId == 0L && headerTitle != null) {
            // A nonzero id makes the condition false, so the header appears once per initial load.
            separatorId = headerTitle.stringToLongId()
            items.add(ListTextSeparator(separatorId, headerTitle, true))
        }

        list.forEach { item ->
            //add separator based on date
            val time = dateGetter(item)
            // A separator is added only before an item whose month differs from the previous
            // reference. For example, after a May reference, items dated March, March and April
            // get separators before the first and third items.
            if (time != null && time.month != separatorRef.month) {
                //separator
                val itemLocale = Locale(localisationService.getCurrentLanguage())
                val month = time.month.getDisplayName(TextStyle.FULL, itemLocale).uppercase(itemLocale)
                val year = time.year
                // The id is derived from the label text, so the same month and year always produce
                // the same id.
                items.add(ListTextSeparator((month + " " + year).stringToLongId(), "$month $year", false))
                separatorRef = time
            }

            items.add(item)
            // Stored after each item so that the next page continues from this month.
            setSeparatorRef(loadPosition, separatorRef)
        }

        return items
    }

    private fun getSeparatorRef(loadPos: LoadPosition) = when (loadPos) {
        LoadPosition.BEFORE -> firstSeparator
        LoadPosition.AFTER -> lastSeparator
    }

    private fun setSeparatorRef(loadPos: LoadPosition, time: ZonedDateTime) {
        when (loadPos) {
            LoadPosition.BEFORE -> firstSeparator = time
            LoadPosition.AFTER -> lastSeparator = time
        }
    }

    /**
     * Takes the SHA-256 of the string's bytes and reads the first 8 bytes as a big-endian Long.
     */
    private fun String.stringToLongId(): Long {
        val digest = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
        val bb = ByteBuffer.wrap(digest, 0, 8)
        return bb.long
    }

    /**
     * Empty, so nothing is ever loaded before the first page.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
    }

    enum class LoadPosition {
        BEFORE, AFTER
    }
}
