/*
 * Field injection supplies the presenter, view model, data source and the onboarding flag, all
 * needed before onViewBound runs. Binding the view attaches the data source to the list and sets
 * up the skip button, whose click goes to the presenter. While the view lives, a loading flag
 * toggles the spinner and error ids become error popups through the activity's view model.
 */
package com.nordanex.thor.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenOnboardingBinding
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Tips and tricks; shown as onboarding at first start, where the skip button leads on to the app.
 * The toolbar is set up by OnboardingUiManager.
 */
class OnboardingController(bundle: Bundle) : BaseBindingController<ScreenOnboardingBinding>(bundle) {

    companion object {
        /**
         * OnboardingComponent reads the flag from the args under this key.
         */
        private const val IS_SHOWN_AS_ONBOARDING_KEY = "isShownAsOnboarding"

        /**
         * The flag is the only argument; false hides the skip button and makes skipping close the
         * screen.
         */
        fun newInstance(isShownAsOnboarding: Boolean) =
            OnboardingController(Bundle().apply { putBoolean(IS_SHOWN_AS_ONBOARDING_KEY, isShownAsOnboarding) })
    }

    override val layoutRes = R.layout.screen_onboarding

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @JvmField
    @Inject
    var isShownAsOnboarding: Boolean = false

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenOnboardingBinding.inflate(inflater, container, false)!!

    override fun onViewBound(binding: ScreenOnboardingBinding) {
        super.onViewBound(binding)

        binding.onboardingList.adapter = RecyclerAdapter(dataSource)
        // Outside onboarding the toolbar's back arrow closes the screen, so no skip is offered.
        binding.btnSkip.visibilityFromBoolean(isShownAsOnboarding)
        binding.btnSkip bindTranslate R.string.skip_btn
        binding.btnSkip.setOnClickListener { presenter.onSkipClicked() }
    }

    /**
     * Both streams move to the main thread before touching views, and the filter drops -1 so only
     * other error ids reach the popup.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.include.loadingIndicator.visibilityFromBoolean(it) },
        viewModel.error()
            .filter { it != -1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, null, it)) }
    )
}
