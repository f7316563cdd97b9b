/*
 * Polls the repository for one charging session's cost and hands the result to the stop-charging
 * view model. pollForCosts fetches the cost for the current sessionId and fetches again three
 * seconds after each completed fetch while billing is still pending. It stops once a final status
 * arrives or the retry cap is hit. setSessionIdAndPoll swaps the session and restarts the loop.
 * The subscription is kept in a field so a restart can cancel it, and also in the screen's
 * disposable manager.
 */
package com.nordanex.thor.screens.charging.stop

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class StopChargingPresenter @Inject constructor(
    private var sessionId: Long,
    private val context: Context,
    @ForScreen private val disposableManager: DisposableManager,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: StopChargingViewModel
) {

    private var sessionPollerDisposable: Disposable? = null
    /**
     * Counts pending results seen in the current poll; it is reset to zero on each restart, and
     * once it reaches 5 the next result is delivered whatever its status.
     */
    private var sessionPollCostRetry = AtomicInteger()

    /**
     * Replaces the session whose cost is polled and starts a fresh poll, cancelling any earlier
     * one.
     */
    fun setSessionIdAndPoll(sessionId: Long) {
        this.sessionId = sessionId
        pollForCosts()
    }

    fun pollForCosts() {
        // Cancelling the old poll first keeps two loops from feeding the view model at once, and
        // resetting the counter gives the new session its full set of retries.
        sessionPollerDisposable?.dispose()
        sessionPollCostRetry.set(0)
        // repeatWhen resubscribes three seconds after each successful completion; an error is
        // recorded to Crashlytics, then passed to the view model's error consumer, and the loop is
        // not retried.
        privateRepository.getChargingSessionCost(sessionId)
            .toObservable()
            .observeOn(Schedulers.io())
            .doOnError { error -> FirebaseCrashlytics.getInstance().recordException(error) }
            .repeatWhen { it.delay(3, TimeUnit.SECONDS) }
            .subscribe({

                Timber.i("Session billing status: ${it.billingStatus}")
                // Example: five pending results in a row raise the counter from 0 to 5, so the
                // sixth fetch, after about 15 seconds of delays, is delivered whatever its billing
                // status.
                if ((it.billingStatus == BillingStatusEnum.NOT_YET_PROCESSED || it.billingStatus == BillingStatusEnum.UNKNOWN) &&
                    sessionPollCostRetry.get() != 5
                ) {
                    sessionPollCostRetry.getAndIncrement()
                } else {
                    viewModel.dataLoaded().run()
                    if (context.resources.getBoolean(R.bool.show_costs_on_charging_stop)) {
                        viewModel.sessionCostUpdated().accept(it)
                    } else {
                        // We have configured that we do not want to show costs on stop charging screen, so we need to
                        // mock invalid cost so we don't show it.
                        viewModel.sessionCostUpdated()
                            .accept(
                                it.copy(
                                    it.component1(),
                                    it.component2(),
                                    BillingStatusEnum.DO_NOT_SHOW_COSTS,
                                    null,
                                    emptyList()
                                )
                            )
                    }

                    // Disposing here ends the repeat loop, so no more fetches run once a result
                    // has been delivered.
                    sessionPollerDisposable?.dispose()
                }
            }, viewModel.onError())
            .also { sessionPollerDisposable = it }
            .apply { disposableManager.add(this) }
    }
}
