/*
 * Shows the support contact page: it hands itself and the view model to the layout and forwards
 * the phone and mail taps to the presenter.
 */
package com.nordanex.thor.screens.support.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportWelcomeBinding
import javax.inject.Inject

/**
 * Contact page of the support root; the layout calls onPhoneClicked and onMailClicked.
 */
class SupportWelcomeController : BaseBindingController<ScreenSupportWelcomeBinding>() {

    companion object {
        fun newInstance() = SupportWelcomeController()
    }

    override val layoutRes = R.layout.screen_support_welcome

    @Inject
    lateinit var viewmodel: SupportWelcomeViewModel

    @Inject
    lateinit var presenter: SupportWelcomePresenter

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportWelcomeBinding.inflate(inflater, container, false)!!

    override fun onViewBound(binding: ScreenSupportWelcomeBinding) {
        // Base setup runs before the layout variables are set.
        super.onViewBound(binding)

        // The layout needs the controller for the tap handlers and the view model for the text.
        binding.controller = this
        binding.viewmodel = viewmodel
    }

    /**
     * The presenter reads the phone number from the view model at tap time.
     */
    fun onPhoneClicked() {
        presenter.onPhoneClicked()
    }

    fun onMailClicked() {
        presenter.onMailClicked()
    }
}
