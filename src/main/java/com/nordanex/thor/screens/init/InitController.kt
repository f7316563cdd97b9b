/*
 * Waits for the initializer to report success, then routes startup to one of two screens based on
 * a stored onboarding flag. The single subscription returned by subscriptions filters the
 * initialization stream and moves to the main thread before calling the navigator.
 */
package com.nordanex.thor.screens.init

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.databinding.ScreenInitBinding
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class InitController : BaseBindingController<ScreenInitBinding>() {

    @Inject
    internal lateinit var bootstrapPreferences: BootstrapPreferences

    @Inject
    internal lateinit var initializer: Initializer

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @LayoutRes
    override val layoutRes = R.layout.screen_init


    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
            ScreenInitBinding.inflate(inflater, container, false)

    /**
     * Only true emissions pass the filter, so false values never navigate, and every true emission
     * navigates again. Switching to the main thread first keeps the navigator calls on the UI
     * thread.
     */
    override fun subscriptions(view: View) = arrayOf(

            initializer.initializationObservable()
                    .filter { it == true }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!bootstrapPreferences.wasOnboardingShown) {
                            // Until onboarding has been shown, startup goes to the help screen as
                            // onboarding; afterwards it goes to the simple menu.
                            screenNavigator.goToHelp(true)
                        } else {
                            screenNavigator.goToSimpleMenu()
                        }
                    })

    companion object {
        fun newInstance() = InitController()
    }
}
