/*
 * Builds paging data sources for the past-sessions list from the CRUD repository. It also passes
 * an empty-state drawable and message, and a key function that returns connectedFrom for
 * PastSessionRecyclerItem entries and null for any other item. The repository listener set up in
 * init invalidates the current source, and the paging library then calls create again.
 */
package com.nordanex.thor.screens.session.list

import androidx.paging.DataSource

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithDateSeparator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.RepositoryUpdateListener
import com.kokaba.poweradapter.item.RecyclerItem

import javax.inject.Inject

/**
 * Hands out a new data source on each create() and invalidates the current one whenever the
 * repository changes, so the paged list reloads.
 */
@ScreenScope
class PastSessionsDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val pastSessionsRepository: CrudRepository<RecyclerItem>,
    private val localisationService: LocalisationService
) : DataSource.Factory<Long, RecyclerItem>() {

    /**
     * Only the most recent source is kept. It is null until create first runs, so repository
     * updates before then have no effect.
     */
    var source: CrudPagedRecyclerDataSourceWithDateSeparator? = null

    init {
        pastSessionsRepository.setUpdateListener(object : RepositoryUpdateListener {
            override fun onRepositoryUpdated() {
                source?.invalidate()
            }
        })
    }

    override fun create(): DataSource<Long, RecyclerItem> {
        // Each call replaces the tracked source, so later repository updates reach only the newest
        // source and not earlier ones.
        source = CrudPagedRecyclerDataSourceWithDateSeparator(
            disposableManager,
            pastSessionsRepository,
            R.drawable.list_item_no_past_sessions,
            R.string.list_past_sessions_empty_msg,
            localisationService,
            { it -> (it as? PastSessionRecyclerItem)?.connectedFrom }
        )
        // The !! cannot fail, because source was assigned on the line above.
        return source!!
    }
}
