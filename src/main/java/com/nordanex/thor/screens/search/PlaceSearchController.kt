/*
 * Builds the place search screen. After injection, onViewBound attaches a RecyclerAdapter over the
 * injected data source and wires the clear button. The subscriptions then forward every text
 * change to the presenter and mirror the view model's loading flag onto the indicator.
 */
package com.nordanex.thor.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSearchBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Place search: typed text goes to the presenter, which fills the list with past searches or
 * predictions; picking a place is handled by the presenter through PlaceRenderer.
 */
class PlaceSearchController : BaseBindingController<ScreenSearchBinding>() {

    override val layoutRes: Int = R.layout.screen_search

    @Inject
    lateinit var presenter: PlaceSearchPresenter

    @Inject
    lateinit var viewModel: SearchViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var navigator: ScreenNavigator

    companion object {
        fun newInstance(): PlaceSearchController {
            return PlaceSearchController()
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenSearchBinding =
        ScreenSearchBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSearchBinding) {
        super.onViewBound(binding)
        binding.placesList.adapter = RecyclerAdapter(dataSource)
        // Clearing the field fires a text change as well, so the presenter receives an empty
        // query.
        binding.appBar.btnClear.setOnClickListener { binding.appBar.etSearch.text.clear() }
    }

    /**
     * textChanges also emits the current text when it is subscribed, so the presenter gets a
     * query, possibly empty, every time the subscriptions start. The loading flag is moved to the
     * main thread before it touches the view.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        RxTextView.textChanges(binding.appBar.etSearch)
            .subscribe { presenter.onSearchTextChanged(it.toString()) },
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.appBar.loadingIndicator.isVisible = it }
    )
}
