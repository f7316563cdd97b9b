/*
 * Shows the pricing screen, with a toolbar, a list of tariffs and a loading indicator, all from
 * one recycler-view layout. The injected RecyclerDataSource feeds the list through a
 * RecyclerAdapter. The view model's loading stream drives the indicator through the disposable
 * returned from subscriptions. Instances are built with newInstance, which stores the tariff
 * requirements in the bundle.
 */
package com.nordanex.thor.screens.pricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRecyclerViewBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PricingController(bundle: Bundle) : BaseBindingController<ScreenRecyclerViewBinding>(bundle) {


    override val layoutRes = R.layout.screen_recycler_view

    @Inject
    lateinit var presenter: PricingPresenter

    @Inject
    lateinit var viewModel: PricingViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerDataSource

    /* UI elements */

    lateinit var toolbar: Toolbar
    lateinit var tariffsList: RecyclerView
    lateinit var loadingIndicator: View
    lateinit var errorText: TextView

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup): ScreenRecyclerViewBinding {
        // Create the view binding object
        val viewBinding = ScreenRecyclerViewBinding.inflate(
            inflater,
            container,
            /* Don't attach the binding to the container */
            false
        )
        return viewBinding
    }

    override fun onViewBound(binding: ScreenRecyclerViewBinding) {
        super.onViewBound(binding)

        // Get the view elements from the inflated layout
        toolbar = binding.include.toolbar
        tariffsList = binding.recyclerView
        loadingIndicator = binding.include.loadingIndicator
        errorText = binding.tvError

        // Configure toolbar
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.nav_pricing)

        // Bind tariff recycler view
        tariffsList.adapter = RecyclerAdapter(dataSource)
        tariffsList.addItemDecoration(
            PaddedItemDecoration(tariffsList.context, 1, 1)
        )
    }

    /**
     * The one subscription switches the loading indicator from the view model's loading stream,
     * observed on the main thread because it changes a view's visibility.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel
                .loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadingIndicator.visibilityFromBoolean(it) }
        )
    }

    companion object {
        /**
         * The key string is "connectorId", but it holds the whole TariffBreakdownRequirements
         * parcelable; code reading the argument must use this constant rather than a literal.
         */
        const val TARIFF_BREAKDOWN_REQUIREMENTS_KEY = "connectorId"

        fun newInstance(tariffBreakdownRequirements: TariffBreakdownRequirements): PricingController {
            val bundle = Bundle().also { bundle ->
                bundle.putParcelable(TARIFF_BREAKDOWN_REQUIREMENTS_KEY, tariffBreakdownRequirements)
            }
            return PricingController(bundle)
        }
    }
}
