/*
 * Loads the active consents when the screen's presenter is created, picks the one whose type is 1
 * and pushes its id, content and accepted time into the view model for display. It also handles
 * the user declining consent: on success it logs out and returns to the root screen, and on
 * failure it shows an error popup. Both subscriptions go into the screen-scoped disposableManager.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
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
class SettingsPrivacyPolicyPresenter @Inject constructor(
        @ForScreen private val disposableManager: DisposableManager,
        private val viewModel: SettingsPrivacyPolicyViewModel,
        private val privateRepository: DuskyPrivateRepository,
        private val authRepository: AuthRepository,
        private val screenNavigator: ScreenNavigator,
        private val rootViewModel: ActivityViewModel
) {

    companion object {
        const val PRIVACY_POLICY_CONSENT_ID = 1L
    }

    /**
     * Runs the fetch as soon as the presenter is constructed, so each presenter instance requests
     * the consents once, without waiting for a view call.
     */
    init {
        getPrivacyPolicy()
    }

    private fun getPrivacyPolicy() {
        disposableManager.add(
                privateRepository.getActiveConsents()
                        .bindProgressVM(viewModel.loadingUpdated())
                        .subscribe(
                                { consents ->
                                    consents.find {
                                        // Takes the first consent with type 1; if the list is
                                        // empty or has no such entry, nothing is pushed and the
                                        // view keeps its previous state.
                                        it.type == 1L
                                    }?.let { activeConsent ->
                                        viewModel.privacyPolicyUpdate()
                                                .accept(
                                                        SettingsPrivacyPolicyViewModel
                                                                .SettingsPrivacyPolicy(
                                                                        activeConsent.id,
                                                                        activeConsent.content,
                                                                        activeConsent.acceptedTime
                                                                )
                                                )
                                    }
                                },
                                {
                                    // Stream errors are only logged, so the user sees no popup
                                    // when the consents fail to load.
                                    Timber.e(it)
                                }
                        )
        )
    }

    /**
     * The id is passed straight to declineGdpr; results are observed on the Android main thread so
     * navigation and the popup relay run on the UI thread.
     */
    fun onDisagree(id: Int) {
        disposableManager.add(
                privateRepository.declineGdpr(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result ->
                                    if (result.isSuccess) {
                                        // Logout is called before popToRoot.
                                        authRepository.logout()
                                        screenNavigator.popToRoot()
                                    } else {
                                        // A failed result with a null error or message shows no
                                        // popup at all.
                                        result.error?.message?.let { message ->
                                            rootViewModel.onPopup().accept(
                                                    Popup(PopupType.ERROR, message)
                                            )
                                        }
                                    }
                                },
                                {
                                    Timber.e(it)
                                }
                        )
        )
    }

}
