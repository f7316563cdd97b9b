/*
 * Shows the ticket list. After injection, onViewBound attaches a paged adapter over the screen's
 * data source, hands the controller and view model to the layout binding, and starts a load; the
 * loading stream then drives the refresh spinner.
 */
package com.nordanex.thor.screens.support.tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportTicketsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Paged list of the user's tickets, a page of the support root; pulling down reloads it.
 */
class TicketsController : BaseBindingController<ScreenSupportTicketsBinding>() {

    companion object {
        fun newInstance() = TicketsController()
    }

    override val layoutRes = R.layout.screen_support_tickets

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    @Inject
    lateinit var viewModel: TicketsViewModel

    @Inject
    lateinit var presenter: TicketsPresenter

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportTicketsBinding.inflate(inflater, container, false)!!

    override fun onViewBound(binding: ScreenSupportTicketsBinding) {
        super.onViewBound(binding)

        binding.ticketsList.adapter = PagedRecyclerAdapter(dataSource)
        // The layout's data binding receives the controller and the view model, giving the layout
        // access to onRefreshTickets and the view model's state.
        binding.controller = this
        binding.viewmodel = viewModel

        // A load starts on every view bind, so the list is reloaded each time this page's view is
        // bound.
        presenter.load()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.svrTickets.isRefreshing = it }
    )

    /**
     * Reloads through the presenter, the same call made when the view is bound.
     */
    fun onRefreshTickets() {
        presenter.load()
    }
}
