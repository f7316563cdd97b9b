/*
 * Shows a screen that lists RFID cards, with two labelled floating buttons and pull-to-refresh.
 * onViewBound stores the bound views, sets translated button labels, gives the list an adapter
 * over the injected data source, and routes refresh and button clicks to the presenter. The
 * subscriptions react to view-model streams: alert data opens a confirmation dialog whose positive
 * button asks the presenter to order a card, and loading events stop the refresh spinner. The
 * injected fields must be set before onViewBound runs, because it uses them at once.
 */
package com.nordanex.thor.screens.rfid

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRfidBinding
import com.nordanex.thor.views.PaddedItemDecoration
import com.nordanex.thor.views.ViewLabelFab
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class RFIDController : BaseBindingController<ScreenRfidBinding>() {

    @Inject
    lateinit var presenter: RFIDPresenter

    @Inject
    lateinit var viewModel: RFIDViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    /**
     * These lateinit views are assigned only in onViewBound, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: RecyclerView
    lateinit var addRfidFab: ViewLabelFab
    lateinit var orderRfidFab: ViewLabelFab
    lateinit var refreshLayout: SwipeRefreshLayout

    companion object {
        fun newInstance(): RFIDController {
            return RFIDController()
        }
    }

    override val layoutRes = R.layout.screen_rfid

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRfidBinding =
        ScreenRfidBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRfidBinding) {
        super.onViewBound(binding)
        list = binding.rfidList
        addRfidFab = binding.fabAddRfid
        orderRfidFab = binding.fabOrderRfid
        refreshLayout = binding.refreshLayout

        bindTranslate(R.string.fab_add_rfid) { trans ->
            addRfidFab.label = trans
        }

        bindTranslate(R.string.fab_order_rfid) { trans ->
            orderRfidFab.label = trans
        }

        list.addItemDecoration(PaddedItemDecoration(list.context, 1, 1, true))
        list.adapter = RecyclerAdapter(dataSource)

        refreshLayout.setOnRefreshListener {
            presenter.refreshRfidCards()
        }

        setupClickListeners()
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.rfidAlertDialog().skip(1).subscribe {
                showRequestRfidDialog(
                    it.ok,
                    it.cancel,
                    it.title,
                    it.message
                )
            },
            viewModel.loading().subscribe {
                // Every loading emission clears the spinner, whatever its value, including one
                // that arrives during a refresh the user started.
                refreshLayout.isRefreshing = false
            }
        )
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        // The cards are reloaded only when this screen reappears after the controller above it is
        // popped, not on the first push.
        if (changeType == ControllerChangeType.POP_ENTER)
            presenter.getRfidCards()
    }

    private fun showRequestRfidDialog(ok: String?, cancel: String?, title: String?, message: String) {
        // The builder takes the list's context because the dialog needs a context from a view on
        // this screen.
        val builder = AlertDialog.Builder(list.context)

        builder.setMessage(message)
            .setTitle(title)

        builder.setPositiveButton(ok) { _, _ ->
            presenter.orderNewRfidCard()
        }

        // Cancelling only closes the dialog and makes no presenter call.
        builder.setNegativeButton(cancel) { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    private fun setupClickListeners() {
        addRfidFab.addClickListener {
            presenter.onAddRfidClicked()
        }

        orderRfidFab.addClickListener {
            presenter.onOrderRfidClicked()
        }
    }
}
