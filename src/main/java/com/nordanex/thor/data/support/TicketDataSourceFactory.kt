/*
 * Supplies the paging library with a ticket list source that adds date separators and shows an
 * empty-state image and message. It keeps one CrudPagedRecyclerDataSourceWithDateSeparator and
 * rebuilds it only after invalidation. The repository's update listener does that invalidation,
 * which makes paging call create again and reload from the repository.
 */
package com.nordanex.thor.data.support

import androidx.paging.DataSource
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithDateSeparator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.RepositoryUpdateListener
import com.kokaba.poweradapter.item.RecyclerItem
import javax.inject.Inject

@ScreenScope
class TicketDataSourceFactory @Inject constructor(@ForScreen private val disposableManager: DisposableManager,
                                                  private val ticketsRepository             : CrudRepository<RecyclerItem>,
                                                  private val localisationService          : LocalisationService) : DataSource.Factory<Long, RecyclerItem>() {

    init {
        ticketsRepository.setUpdateListener(object : RepositoryUpdateListener {
            override fun onRepositoryUpdated() {
                source?.invalidate()
            }
        })
    }

    var source: CrudPagedRecyclerDataSourceWithDateSeparator? = null

    override fun create(): DataSource<Long, RecyclerItem> {
        // A still-valid source is returned as is, so repeated create calls share one instance
        // until the repository reports a change.
        if (source == null || source!!.isInvalid) {
            // Items that are not Ticket give a null date to the separator logic, and blockingGet
            // waits on the calling thread until the tickets title translation is ready.
            source = CrudPagedRecyclerDataSourceWithDateSeparator(disposableManager,
                    ticketsRepository,
                    R.drawable.list_item_no_tickets,
                    R.string.notification_no_tickets,
                    localisationService,
                    { if (it is Ticket) it.insertedTime else null },
                    localisationService.getTranslation(R.string.nav_tickets).blockingGet())
        }

        return source!!
    }
}
