/*
 * Lists the vehicle brands on a recycler view under a toolbar with a back button; the injected
 * data source feeds the adapter, and the navigator handles back.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRecyclerViewBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject

/**
 * Lists the vehicle brands to pick from; the presenter opens the edit screen straight away for a
 * user who already has a vehicle.
 */
class VehicleBrandsController : BaseBindingController<ScreenRecyclerViewBinding>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Injecting the presenter makes the graph build it together with the controller.
     */
    @Inject
    lateinit var presenter: VehicleBrandsPresenter

    /**
     * Supplies the rows; the adapter built in onViewBound reads from it.
     */
    @Inject
    lateinit var vehicleBrandsDataSource: RecyclerDataSource

    @LayoutRes
    override val layoutRes = R.layout.screen_recycler_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
            ScreenRecyclerViewBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRecyclerViewBinding) {
        super.onViewBound(binding)

        binding.recyclerView.apply {
            // Each bound view gets its own adapter over the same data source.
            adapter = RecyclerAdapter(vehicleBrandsDataSource)
            addItemDecoration(PaddedItemDecoration(context, 1, 1))
        }

        val toolbar = binding.include.toolbar
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.bindTranslate(R.string.vehicle_title)
        // The Boolean result of pop is ignored.
        toolbar.setNavigationOnClickListener { navigator.pop() }
    }

    companion object {
        fun newInstance() = VehicleBrandsController()
    }
}
