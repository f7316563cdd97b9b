/*
 * Handles the result of a roaming start-charging request and always shows the plug-in reminder
 * title first. On success it watches current charging sessions for up to 60 seconds and goes to
 * current charging once the first session reports a charging or connected time. On failure it
 * shows the error and sets the error state.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class StartChargingPresenterBeginChargingProcessRoamingClosure1x1(private val presenter: StartChargingPresenter) : (Result<ResultCodeResponse>) -> Unit {
    override fun invoke(result: Result<ResultCodeResponse>) {
        presenter.localisationService.bindTranslation(R.string.make_sure_vehicle_plug_title, { presenter.viewModel.setInfoMessage().accept(it) })
        if (result.isSuccess) {
            // takeUntil completes the stream when the timer fires, so the completion action below
            // runs the timeout.
            val sessions = presenter.onlineDataService.currentChargingSessions().takeUntil(Observable.timer(60, TimeUnit.SECONDS))
            presenter.sessionDisposable = sessions.subscribe(Consumer { sessions ->
                val session = sessions.firstOrNull()
                if (session != null) {
                    presenter.currentSession = session
                    if (session.chargingFrom != null || session.connectedFrom != null) {
                        presenter.goToCurrentCharging()
                    }
                }
            }, Consumer { Timber.e(it)
                presenter.onStartChargingTimeout() },
                    Action { Timber.d("Charging wait timeout elapsed.")
                        presenter.onStartChargingTimeout() })
        } else {
            // The message is null when the result carries no error.
            presenter.viewModel.setErrorMessage().accept(result.error?.message)
            presenter.viewModel.stateUpdated().accept(StartChargingStateEnum.ERROR_START_CHARGING)
        }
    }
}
