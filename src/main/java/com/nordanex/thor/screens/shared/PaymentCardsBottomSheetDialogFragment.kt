/*
 * A bottom sheet that shows the payment card list, hides its progress bar once the loading stream
 * emits, and offers a button that starts adding a card. It gets its data source, view model,
 * listener and disposable container from init, and binding runs from init and from onCreateView.
 * Whichever of the two runs second actually binds, because binding needs both the stored
 * dependencies and an inflated view. The loading subscription goes into the caller's
 * CompositeDisposable, which the caller must clear.
 */
package com.nordanex.thor.screens.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PaymentCardsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * These stay null until init runs, and every use is null-safe, so without init the sheet still
     * inflates but shows no list, keeps its progress bar and its button does nothing.
     */
    var viewModel: LoadingViewModel? = null
    var disposables: CompositeDisposable? = null
    var dataSource: RecyclerDataSource? = null
    var addCardListener: AddPaymentCardListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.bottom_sheet_payment_cards, container, false)

        // The fresh view is passed in because the fragment's own view property is not set yet
        // while onCreateView runs.
        bindDataSource(view)

        return view
    }

    private fun bindDataSource(providedView: View? = null) {
        // With no argument, as when called from init, this falls back to the fragment's view;
        // before onCreateView that is null, so the call does nothing and onCreateView binds later.
        val resolvedView = providedView ?: view

        dataSource?.let { dataSource ->
            resolvedView?.findViewById<RecyclerView>(R.id.credit_cards_list)?.adapter =
                RecyclerAdapter(dataSource)
        }

        // Any emission from the loading stream hides the progress bar
        val loadingDisposable = viewModel?.loading()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                resolvedView?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
            }

        if (loadingDisposable != null) {
            // The fragment never disposes this subscription itself, so it ends only when the
            // caller clears the shared container.
            disposables?.add(loadingDisposable)
        }

        resolvedView?.findViewById<FloatingActionButton>(R.id.fab_add_card)?.apply {
            this.setOnClickListener {
                // Called before dismiss() while the fragment is still attached, since
                // requireContext and requireActivity throw when it is not.
                addCardListener?.onAddPaymentCardClicked(requireContext(), requireActivity())
                dismiss()
            }
        }
    }

    fun init(
        dataSource: RecyclerDataSource,
        disposables: CompositeDisposable,
        viewModel: LoadingViewModel,
        addCardListener: AddPaymentCardListener
    ) {
        this.dataSource = dataSource
        this.disposables = disposables
        this.viewModel = viewModel
        this.addCardListener = addCardListener

        bindDataSource()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
