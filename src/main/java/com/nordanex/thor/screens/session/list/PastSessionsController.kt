/*
 * Shows the past-sessions list as a paged RecyclerView and swaps it for an error message when the
 * view model reports an error. onViewBound stores the list and error views and attaches an adapter
 * over the injected data source. subscriptions then observes viewModel.error() on the main thread
 * and toggles the two views. Those views are lateinit fields set in onViewBound, so binding must
 * finish before the first error value arrives.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRecyclerViewNoAppbarBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PastSessionsController : BaseBindingController<ScreenRecyclerViewNoAppbarBinding>() {

    companion object {

        fun newInstance() = PastSessionsController()
    }

    override val layoutRes = R.layout.screen_recycler_view_no_appbar
    lateinit var pastSessionsList: RecyclerView
    lateinit var errorText: TextView

    @Inject
    lateinit var presenter: PastSessionsPresenter
    @Inject
    lateinit var viewModel: PastSessionsViewModel
    @Inject
    lateinit var dataSource: RecyclerPagedDataSource
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenRecyclerViewNoAppbarBinding.inflate(inflater, container, false)!!

    override fun onViewBound(binding: ScreenRecyclerViewNoAppbarBinding) {
        super.onViewBound(binding)

        // These fields are read later by the error subscription, so they must be assigned before
        // it emits.
        pastSessionsList = binding.recyclerView
        errorText = binding.tvError
        // The adapter pages through the injected RecyclerPagedDataSource, which is shared with the
        // rest of the screen's graph.
        pastSessionsList.adapter = PagedRecyclerAdapter(dataSource)
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                // -1 means no error
                when (error) {
                    -1 -> {
                        // The value -1 restores the list and hides any earlier error text.
                        pastSessionsList.visibility = View.VISIBLE
                        errorText.visibility = View.GONE
                    }
                    else -> {
                        // Any other value, for example 0 or a resource id, hides the list and
                        // shows the same fixed message; the error value itself is never shown.
                        pastSessionsList.visibility = View.GONE
                        errorText.visibility = View.VISIBLE
                        bindTranslate(errorText, R.string.error_loading_past_sessions)
                    }
                }
            }
    )
}
