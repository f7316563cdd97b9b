/*
 * Sends the password change request for an email, reset code and new password, shows a success or
 * error popup for the outcome, then navigates home. The subscription goes into the screen's
 * disposable manager. Results are observed on the Android main thread, where the popup and
 * navigation happen.
 */
package com.nordanex.thor.screens.password_change

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class PasswordChangePresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val localisationService: LocalisationService,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val activityViewModel: ActivityViewModel,
    @ForScreen val disposableManager : DisposableManager
) {

    fun onResetPassword(email: String, code: String, password: String) {
        disposableManager.add(
            duskyPublicRepository.sendPasswordChangeRequest(email, code, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success needs both a successful response and data?.isSuccessful true; a null
                    // data or a null flag counts as failure.
                    onPasswordChangeResponse(it.isSuccess() && it.data?.isSuccessful?: false)
                }, {
                    // A failed request is logged and handled like an unsuccessful reply, so the
                    // user still sees an error popup.
                    Timber.e(it)
                    onPasswordChangeResponse(false)
                })
        )
    }

    private fun onPasswordChangeResponse(success: Boolean) {
        if (success) {
            activityViewModel.onPopup()
                .accept(
                    Popup(
                        popupType = PopupType.SUCCESS,
                        textRes = R.string.reset_password_successful
                    )
                )
        } else {
            activityViewModel.onPopup()
                .accept(Popup(popupType = PopupType.ERROR))
        }

        // Runs for both outcomes, so the screen always leaves after one attempt.
        screenNavigator.goHome()
    }
}
