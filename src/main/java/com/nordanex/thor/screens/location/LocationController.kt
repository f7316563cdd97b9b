/*
 * Drives the location screen: it binds the views, gives the connectors list and the bottom-sheet
 * list their injected data sources, and shows loading, refresh and dialog output from the view
 * model. User actions go to the presenter, including pull-to-refresh, paging near the end of the
 * bottom-sheet list and bottom-sheet expand and collapse. The lateinit view fields are set in
 * onViewBound and read by the subscriptions and the scroll listener, so binding has to come first.
 * The bottom sheet manager keeps its state across view recreation through the saved view bundle
 * and gets the back press before the default handling.
 */
package com.nordanex.thor.screens.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenLocationBinding
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class LocationController(bundle: Bundle): BaseBindingController<ScreenLocationBinding>(bundle), LocationDetailsBottomUiManager.BottomSheetStateChangedListener {

    companion object {
        /**
         * Bundle key under which newInstance stores the parcelable location for this controller.
         */
        const val LOCATION_KEY = "location_key"

        fun newInstance(location: LocationChargerProperties): LocationController {
            val bundle = Bundle().apply {
                putParcelable(LOCATION_KEY, location)
            }
            return LocationController(bundle)
        }
    }

    @LayoutRes override val layoutRes = R.layout.screen_location

    @Inject lateinit var presenter: LocationPresenter
    @Inject lateinit var viewModel: LocationViewModel
    @Inject @Named("LocationPoisDataSource") lateinit var poisDataSource: RecyclerDataSource
    @Inject @Named("LocationConnectorsDataSource") lateinit var connectorsDataSource: RecyclerDataSource
    @Inject lateinit var settings: Settings
    @Inject lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var loadingView: ProgressBar
    lateinit var errorText: TextView

    lateinit var list: RecyclerView
    lateinit var connectorsList: RecyclerView
    lateinit var toolbar: Toolbar

    lateinit var locationDetailsText: TextView

    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenLocationBinding.inflate(inflater, container, false)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        // Hands back the bottom sheet state that onSaveViewState wrote into the bundle.
        bottomSheetManager.reloadSavedState(savedViewState)
        return view
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        bottomSheetManager.putStateIntoBundle(outState)
    }

    /**
     * Returns one Disposable per stream: the connectors loading state and the dialog requests.
     */
    override fun subscriptions(view: View): Array<Disposable?> = arrayOf(

        viewModel.connectorsState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                loadingView.visibility = if (state.loading) View.VISIBLE else View.GONE
                // While loading, the error text is hidden; after loading it keeps whatever
                // visibility it already had, so this stream never shows it.
                errorText.visibility = if (!state.loading) errorText.visibility else View.GONE
                connectorsList.visibility = if (!state.loading) View.VISIBLE else View.GONE
                // The refresh spinner is cleared only once loading ends, so a pull-to-refresh
                // stays visible for the whole load.
                if(!state.loading) refreshLayout.isRefreshing = false
            },

        viewModel.dialog().skip(1)
            .flatMap {
                // Each dialog is localised before display; with flatMap, several pending
                // localisations can finish in any order.
                it.getLocalised(localisationService).toObservable()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { (message, button, action) ->
                AlertDialog.Builder(toolbar.context).apply {
                    setMessage(message)
                    // With an empty button label the dialog has no positive button; otherwise that
                    // button only dismisses the dialog.
                    if (button.isNotEmpty())
                        setPositiveButton(button) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
    )

    override fun onViewBound(binding: ScreenLocationBinding) {
        super.onViewBound(binding)
        connectorsList = binding.connectorsList
        toolbar = binding.appBar.toolbar
        loadingView = binding.appBar.loadingIndicator
        errorText = binding.tvError
        refreshLayout = binding.refreshLayout

        locationDetailsText = binding.locationBottomSheet.tvLocationDetails
        list = binding.locationBottomSheet.list

        // Connectors show in the main list, and points of interest show in the list inside the
        // bottom sheet.
        connectorsList.adapter = RecyclerAdapter(connectorsDataSource)
        list.adapter = RecyclerAdapter(poisDataSource)

        bindTranslate(locationDetailsText, R.string.location_details)

        // The spinner this starts is stopped by the connectors state subscription when loading
        // ends.
        refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The controller receives sheet state changes only while attached; onDetach sets the
        // listener back to null.
        bottomSheetManager.setListener(this)
        // A new scroll listener is added on each attach and removed again on detach.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = list.layoutManager
                if (layoutManager == null) {
                    Timber.d("Could not get layout manager from the recycler view")
                    return
                }
                // This cast assumes a LinearLayoutManager; any other layout manager would throw
                // ClassCastException here.
                val linearLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItemCount: Int = linearLayoutManager.itemCount
                val pastVisibleItems: Int = linearLayoutManager.findFirstVisibleItemPosition()
                // The check is true at the bottom of the list, for example with 5 visible rows
                // from position 15 out of 20 items. Paging then also needs at least itemsPerPage
                // items, so with itemsPerPage 20 and only 12 items nothing more is requested.
                // Every scroll event at the bottom can call loadMoreItems again.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    if (totalItemCount >= settings.itemsPerPage) loadMoreItems()
                }
            }
        }
        scrollListener = listener
        list.addOnScrollListener(listener)
    }

    private fun loadMoreItems() {
        presenter.loadMoreItems()
    }

    override fun onDetach(view: View) {
        bottomSheetManager.setListener(null)
        // Removing the stored listener keeps listeners from piling up on the list over repeated
        // attach cycles.
        scrollListener?.let { list.removeOnScrollListener(it) }
        scrollListener = null
        super.onDetach(view)
    }

    override fun handleBack(): Boolean {
        // When colapse returns true, the back press is used up collapsing the sheet; otherwise the
        // default back handling runs.
        return if(bottomSheetManager.colapse()){
            true
        }else{
            super.handleBack()
        }
    }

    /**
     * Passes the sheet's expanded flag on to the presenter.
     */
    override fun bottomSheetStateChanged(expanded: Boolean) {
        presenter.bottomSheetStateChanged(expanded)
    }
}
