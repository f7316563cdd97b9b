/*
 * Shows invoices in a paged list and turns payment results into popups. onCreateView lets the base
 * class inflate the binding, then builds the adapter from the injected data source, attaches it to
 * the RecyclerView and registers this controller with the presenter. subscriptions hides the list
 * whenever the view model reports an error other than -1. It also maps each payment response from
 * the activity view model to a success or error popup, and tells the presenter when the invoice
 * was paid. On resume, the pay-now button of the invoice the presenter is handling is enabled
 * again.
 */
package com.nordanex.thor.screens.payment.invoices

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.databinding.ScreenRecyclerViewNoAppbarBinding
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class InvoicesController :
    BaseBindingController<ScreenRecyclerViewNoAppbarBinding>() {

    companion object {
        fun newInstance() = InvoicesController()
    }

    @Inject
    lateinit var presenter: InvoicesPresenter

    @Inject
    lateinit var viewModel: InvoicesViewModel

    @Inject
    lateinit var duskyPrivateRequester: DuskyPrivateRequester

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    private lateinit var adapter: PagedRecyclerAdapter

    override val layoutRes: Int = R.layout.screen_recycler_view_no_appbar

    private lateinit var invoicesList: RecyclerView

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRecyclerViewNoAppbarBinding {
        return ScreenRecyclerViewNoAppbarBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // The setup runs inside also, after the base call has inflated the view, so binding is
        // ready. adapter and invoicesList are lateinit, so subscriptions must not run before this.
        return super.onCreateView(inflater, container, savedViewState).also {
            adapter = PagedRecyclerAdapter(dataSource)
            invoicesList = binding.recyclerView
                .apply {
                    // Inside apply, a bare adapter would mean the RecyclerView's own property, so
                    // the qualified this is needed to read the controller's field.
                    adapter = this@InvoicesController.adapter
                }
            // Gives the presenter a back reference to this controller.
            presenter.controller = this
        }
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        // The list is only shown while no error (-1) is reported
        viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { invoicesList.isGone = it != -1 },
        activityViewModel.eservicePaymentResponse()
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe {
                // skip(1) above drops the first response, so only later responses show a popup:
                // success picks the pay-now popup and failure the general error.
                val successPopup = if (it.success) InvoicesPresenter.POPUP_SUCCESS_PAY_NOW else Popup.GENERAL_ERROR
                activityViewModel.onPopupChanged().accept(successPopup)
                if (it.success) {
                    // The presenter is told of the payment only on success, and only after the
                    // popup has been pushed.
                    presenter.handleInvoicePaid()
                }
            }
    )

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // The safe call does nothing when the presenter holds no invoice binder.
        presenter.handledInvoiceBinder?.setPayNowEnabled(true)
    }
}
