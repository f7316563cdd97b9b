/*
 * Sends the password reset request through the public repository and reports the result in an
 * activity-level popup. The request's progress is tied to the screen view model's loading state,
 * and the subscription is kept in the screen-scoped disposableManager.
 */
package com.nordanex.thor.screens.password_reset

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class PasswordResetPresenter @Inject constructor(
    private val rootViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: PasswordResetViewModel,
    private val publicRepository: DuskyPublicRepository,
    @ForScreen val disposableManager: DisposableManager
) {

    fun onSendEmailClicked(email: String) {
        disposableManager.add(
            publicRepository.sendPasswordResetEmail(email)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only on success does the screen show a success popup and pop itself; on a
                    // failed result it stays open so the email can be sent again.
                    if (it.isSuccess) {
                        rootViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.email_sent))
                        screenNavigator.pop()
                    } else {
                        // The popup text comes from it.error?.message, so it may be null.
                        rootViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                    }
                }, { Timber.e(it) })
        )
    }
}
