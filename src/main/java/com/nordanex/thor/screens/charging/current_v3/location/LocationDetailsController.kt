/*
 * Shows the current-charging location screen by inflating its layout and binding the injected
 * LocationDetailsViewModel to it. The inflation happens in setupViewBinding, and the model is
 * wired up in onViewBound.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBinding
import com.nordanex.thor.ui.ScreenNavigator

import javax.inject.Inject

class LocationDetailsController :
        BaseBindingController<ScreenCurrentChargingV3LocationBinding>() {

    companion object {
        fun newInstance() = LocationDetailsController()
    }

    @LayoutRes override val layoutRes = R.layout.screen_current_charging_v3_location


    /**
     * Fields marked lateinit must be injected before onViewBound runs. Otherwise, reading
     * viewModel there throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: LocationDetailsPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var viewModel: LocationDetailsViewModel

    override fun setupViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup
    ): ScreenCurrentChargingV3LocationBinding {
        // Passing false inflates the layout without attaching it to the container, which leaves
        // attaching to the caller.
        val view = ScreenCurrentChargingV3LocationBinding.inflate(inflater, container, false)

        return view
    }

    override fun onViewBound(binding: ScreenCurrentChargingV3LocationBinding) {
        super.onViewBound(binding)

        binding.apply {
            // Inside apply, this refers to the binding, so the label selects the controller's
            // injected model.
            viewmodel = this@LocationDetailsController.viewModel
            // Disabling nested scrolling makes the list scroll along with its scrolling parent
            // instead of on its own.
            list.isNestedScrollingEnabled = false
        }
    }
}
