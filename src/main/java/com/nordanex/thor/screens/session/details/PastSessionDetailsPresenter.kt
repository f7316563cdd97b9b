/*
 * Loads one past session's details and handles the actions offered on that screen. Construction
 * starts the load. Its result or error is pushed into the view model's consumers on the main
 * thread, and the subscription is kept in the screen-scoped disposable manager. Dispute clicks
 * open the add-ticket screen with a charging-problem category, and invoice clicks pass the invoice
 * to the downloader.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.downloaders.InvoiceDownloader
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class PastSessionDetailsPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val screenNavigator: ScreenNavigator,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val viewModel: PastSessionDetailsViewModel,
    private val invoiceDownloader: InvoiceDownloader,
    private val sessionId: Long
) {

    init {
        loadSession()
    }

    /**
     * Can be called again to reload, and each call adds another subscription to the manager.
     * bindProgressVM receives the loadingUpdated consumer before the switch to the main thread.
     */
    fun loadSession() {
        disposableManager.add(
            duskyPrivateRepository.getPastSessionDetails(sessionId)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.sessionUpdated().accept(it) },
                    { viewModel.onError().accept(it) })
        )
    }

    /**
     * The ticket carries the sessionId argument, not the one the presenter was built with, and
     * starts with an empty message.
     */
    fun onDisputeClicked(locationId: Long, sessionId: Long) {
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody(
                message = "",
                category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                metadata = AddTicketMetadata(
                    locationId = locationId,
                    sessionId = sessionId
                )
            )
        )
    }

    /**
     * Requires a non-null invoiceId, because a null one throws at the !! before any download
     * starts.
     */
    fun onInvoiceDownloadClicked(pastSessionDetails: PastSessionDetails) {
        invoiceDownloader.download(
            pastSessionDetails.invoiceId!!,
            pastSessionDetails.chargingFrom.year,
            pastSessionDetails.invoiceId
        )
    }

}
