/*
 * Builds a paged stream of ticket items and hands each new page list to the recycler data source,
 * and handles ticket taps and the add action by navigating. Each call to load cancels the previous
 * stream before starting a new one, so only one stream feeds the data source at a time. The
 * subscription is kept both locally and in the screen's disposable manager, so it ends with the
 * screen. The view model's loading flag is switched off by the stream itself.
 */
package com.nordanex.thor.screens.support.tickets

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.nordanex.thor.data.support.TicketDataSourceFactory
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class TicketsPresenter @Inject constructor(
    private val ticketsDataSourceFactory: TicketDataSourceFactory,
    @ForScreen
    private val disposableManager: DisposableManager,
    private val dataSource: RecyclerPagedDataSource,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: TicketsViewModel,
    private val ticketRepo: CrudRepository<RecyclerItem>,
    private val settings: Settings
) {

    /**
     * Holds the current stream's subscription so a repeated load can cancel it before starting
     * another.
     */
    private var loadDisposable: Disposable? = null

    fun load() {
        // Without this, an older stream could keep calling setData and overwrite the newer list.
        loadDisposable?.dispose()

        ticketRepo.clean()

        // Page size and the first load's size hint both come from settings. With placeholders
        // enabled, the list can report its full size, with empty slots for items not yet loaded.
        RxPagedListBuilder<Long, RecyclerItem>(
            ticketsDataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(settings.itemsPerPage)
                .setInitialLoadSizeHint(settings.itemsPerPageInitial)
                .setEnablePlaceholders(true)
                .build()
        )
            .buildObservable()
            // hide the loading indicator on any emission, error or completion
            .doOnEach { viewModel.loadingUpdated().accept(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dataSource.setData(it) },
                { Timber.e(it) }
            ).let {
                // Registering with the screen-scoped manager disposes the stream with the screen,
                // even if load is never called again.
                disposableManager.add(it)
                loadDisposable = it
            }
    }

    fun onTicketClicked(ticket: Ticket) {
        // The tapped ticket is marked seen through a copy, so the passed ticket is left unchanged.
        // The root controller is refreshed only when the navigator returns a
        // SupportRootController; otherwise the as? cast gives null and that step is skipped.
        ticketRepo.updateItem(ticket.copy(status = SupportTicketStatusEnum.SEEN_BY_USER))

        (screenNavigator.getController(SupportRootController::class.java) as? SupportRootController)?.onRefresh()
        screenNavigator.goToSupportTicketDetails(ticket.id)
    }

    fun onAddTicket() {
        screenNavigator.goToAddSupportTicket(null)
    }
}
