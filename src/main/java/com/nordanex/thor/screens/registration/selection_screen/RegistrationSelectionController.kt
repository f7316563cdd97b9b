/*
 * A Conductor screen where the user picks subscriber or ad hoc registration. The Keycloak details
 * arrive as a KeycloakData in the arguments bundle built by newInstance. onViewBound stores the
 * bound views and forwards button taps to the presenter. The view model's loading stream switches
 * between the main content and a progress indicator. When the screen comes back after the screen
 * above it is popped, the presenter is told.
 */
package com.nordanex.thor.screens.registration.selection_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBinding
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class RegistrationSelectionController(bundle: Bundle) :
    BaseBindingController<ScreenRegistrationSelectionBinding>(bundle) {


    @Inject
    lateinit var presenter: RegistrationSelectionPresenter

    @Inject
    lateinit var viewModel: RegistrationSelectionViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    // Views
    lateinit var adHocText: TextView
    /**
     * These view fields are lateinit and set only in onViewBound. Reading one before binding
     * throws UninitializedPropertyAccessException, and that includes the loading subscription
     * below.
     */
    lateinit var subscriberBtn: MaterialButton
    lateinit var adHocBtn: MaterialButton


    lateinit var progressView: View
    lateinit var mainGroup: View
    lateinit var toolbar: Toolbar



    // Setup view from layout
    override val layoutRes = R.layout.screen_registration_selection

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ScreenRegistrationSelectionBinding {
        return ScreenRegistrationSelectionBinding.inflate(inflater, container, false)
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.loading()
                    // Switch to the main thread
                    .observeOn(AndroidSchedulers.mainThread())
                    // Subscribe to emissions and update UI accordingly
                    .subscribe(
                        { isLoading ->
                            mainGroup.visibilityFromBoolean(!isLoading)
                            // Only one of the two is visible at a time: the content while idle,
                            // the spinner while loading.
                            progressView.visibilityFromBoolean(isLoading)
                        },
                        { error ->
                            Timber.e(error)
                        }
                    )
        )
    }


    fun onSubscriberClicked() {
        presenter.onSubscriberClicked()
    }

    fun onAdHocClicked() {
        presenter.onAdHocClicked()
    }


    companion object {
        const val KEYCLOAK_DATA_KEY = "KEYCLOAK_DATA_KEY"

        /**
         * Builds the arguments bundle. A null keycloak becomes an empty string, while name,
         * surname and email stay nullable. For example, newInstance(null, "Ann", null, null)
         * stores KeycloakData("", "Ann", null, null, false).
         */
        fun newInstance(
            keycloak: String?,
            name: String?,
            surname: String?,
            email: String?,
            autoLogin: Boolean = false
        ): RegistrationSelectionController {
            val args = Bundle()
            args.putParcelable(KEYCLOAK_DATA_KEY, KeycloakData(keycloak ?: "",name,surname,email,autoLogin))
            return RegistrationSelectionController(args)
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        // Only POP_ENTER counts: the screen is reappearing because one above it was popped. A
        // first push does not call the presenter.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.onPopEnter()
        }
    }

    fun onNavigationClicked() {
        // Pops this screen from the navigator, going back to the previous one.
        screenNavigator.pop()
    }

    override fun onViewBound(binding: ScreenRegistrationSelectionBinding) {
        super.onViewBound(binding)

        adHocText = binding.tvAdHoc
        subscriberBtn = binding.btnSubscriber
        adHocBtn = binding.btnAdHoc

        // The progress indicator and the toolbar come from the included layout, not from the
        // screen's own views.
        progressView = binding.include10.loadingIndicator
        mainGroup = binding.mainGroup
        toolbar = binding.include10.toolbar

        // Exposes this controller to the layout's data-binding expressions.
        binding.controller = this

        // Taps are wired here in code and go through the same methods the presenter calls use.
        adHocBtn.setOnClickListener {
            onAdHocClicked()
        }

        subscriberBtn.setOnClickListener {
            onSubscriberClicked()
        }
    }
}
