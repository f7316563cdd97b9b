/*
 * Tracks the user's active charging session by polling the repository's online data from the
 * moment the presenter is built, and runs the stop, force-stop and support actions for it. The
 * poll saves the first current session in a field that the click handlers and navigation all read.
 * Once a session has been seen and the list comes back empty, the poll moves to the next screen
 * and disposes itself. Stop charging picks a roaming or regular repository call and falls back to
 * force stop for certain error results. Every subscription is registered with the screen-scoped
 * DisposableManager.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Presenter for [CurrentChargingV3Fragment] screen
 */
@ScreenScope
class CurrentChargingV3Presenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val viewModel: CurrentChargingV3ViewModel,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val activityViewModel: ActivityViewModel
) {

    /**
     * Last session reported by the poll; null until online data lists one, and while it is null
     * the stop and force-stop handlers do nothing.
     */
    private var currentChargingSession: CurrentChargingSession? = null
    /**
     * Kept in a field so that both the poll's own handler and a successful stop can end polling.
     */
    private var pollSessionsDisposable: Disposable? = null

    init {
        // Polling starts on construction, so callers need not start it.
        bindOnlineDataService()
    }

    /**
     * Polls online data every 5 seconds and tracks the current charging session.
     */
    private fun bindOnlineDataService() {
        // An initial delay of 0 fetches at once, then every 5 seconds; flatMap does not cancel an
        // earlier request still in flight, so replies from different ticks can overlap.
        pollSessionsDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .flatMap {
                privateRepository.onlineData
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .toObservable()
            }
            .subscribe(
                {
                    // A session counts as finished only if one was cached before; for example,
                    // tick one returns [A] and caches A, tick two returns [] and navigates using
                    // A.
                    if (currentChargingSession != null && it.currentSessions.isEmpty()) {
                        goToNextScreen()
                        // The cached session is not cleared here, so goToNextScreen has already
                        // read it.
                        pollSessionsDisposable?.dispose()
                    } else {
                        // Stays null while the list is empty and no session is cached yet, so the
                        // poll keeps running.
                        currentChargingSession = it.currentSessions.firstOrNull()
                    }
                },
                Timber::e
            )
        // Registered so that tearing down the screen also stops the poll.
        pollSessionsDisposable?.let { disposableManager.add(it) }
    }

    /**
     * Handler for stop charging button click
     */
    fun onStopChargingClicked() {
        // Needs a cached session with an evse; otherwise the click is ignored.
        if (currentChargingSession?.evse != null) {
            // Roaming sessions are stopped by evse and roaming platform id, others by evse,
            // connector id and charge point id.
            val stopChargingRequest = if (currentChargingSession!!.isRoaming(false)) {
                privateRepository.stopChargingRoaming(
                    currentChargingSession!!.evse!!, currentChargingSession!!.roamingPlatformId!!
                )
            } else {
                privateRepository.stopCharging(
                    currentChargingSession!!.evse!!,
                    currentChargingSession!!.connectorId,
                    currentChargingSession!!.chargePointId
                )
            }
            val disposable = bindProgressVM(stopChargingRequest, viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Disposing the poll first keeps it from navigating a second time when the
                        // session list empties; a null or false rateAppNow passes false.
                        if (it.isSuccess) {
                            pollSessionsDisposable?.dispose()
                            goToNextScreen(it.data?.rateAppNow == true)
                        } else {
                            // These listed API error codes, and any AUTH-type error, trigger a
                            // force stop; every other failure shows an error popup with the error
                            // message.
                            if (it.error?.apiErrorCode == 6202L  || it.error?.apiErrorCode == 6204L ||
                                it.error?.apiErrorCode == -1L || it.error?.errorType == ResultErrorType.AUTH ||
                                it.error?.apiErrorCode == 502L
                            ) {
                                onForceStopChargingClicked()
                            } else {
                                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                            }
                        }

                    },
                    Timber::e
                )
            disposableManager.add(disposable)
        }
    }

    /**
     * Jump to ticket support screen (with an extra metadata attached)
     */
    fun onSupportClicked() {
        // Session location and id go into the ticket metadata and are null when no session is
        // cached.
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody(
                "",
                category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                metadata = AddTicketMetadata(
                    locationId = currentChargingSession?.locationId,
                    sessionId = currentChargingSession?.sessionId
                )
            )
        )
    }

    /**
     * Force api to stop charging
     */
    fun onForceStopChargingClicked() {
        // Force stop needs only the connector id; on success it pops to root instead of going
        // through goToNextScreen.
        if (currentChargingSession != null) {
            val disposable = bindProgressVM(
                privateRepository.stopChargingByForce(currentChargingSession!!.connectorId),
                viewModel.loading
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            screenNavigator.popToRoot()
                        } else {
                            activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                        }

                    },
                    { Timber.e(it) }
                )
            disposableManager.add(disposable)
        }
    }

    /**
     * Opens the stop charging screen for a non-roaming session, otherwise goes home.
     */
    private fun goToNextScreen(showAppReviewPopup: Boolean = false) {
        // The stop charging screen needs a session id and a non-roaming session; a missing
        // session, a missing id or a roaming session all go home.
        if (this.currentChargingSession?.sessionId != null && !this.currentChargingSession!!.isRoaming(false)) {
            this@CurrentChargingV3Presenter.screenNavigator.goToStopCharging(
                this.currentChargingSession?.sessionId!!,
                showAppReviewPopup
            )
        } else {
            this@CurrentChargingV3Presenter.screenNavigator.goHome()
        }
    }

    /**
     * Sends an AppReviewObject with showAppReview true; isRoaming falls back to false when no
     * session is cached.
     */
    private fun showRateAppPopup() {
        this.viewModel.showAppReviewPopupUpdated().accept(
            CurrentChargingV3ViewModel.AppReviewObject(
                showAppReview = true,
                sessionId = this@CurrentChargingV3Presenter.currentChargingSession?.sessionId,
                isRoaming = this@CurrentChargingV3Presenter.currentChargingSession?.isRoaming(false) ?: false
            )
        )
    }
}
