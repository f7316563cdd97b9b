/*
 * Holds the latest charging session cost for the stop-charging screen; the presenter pushes costs
 * in through sessionCostUpdated and the screen reads them from sessionCost.
 */
package com.nordanex.thor.screens.charging.stop

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class StopChargingViewModel @Inject constructor() : BaseViewModel(R.string.error_stop_charging) {

    /**
     * BehaviorRelay replays the last cost to each new subscriber and never terminates, so a late
     * subscriber still gets the delivered result.
     */
    private val sessionCostRelay = BehaviorRelay.create<ChargingSessionCost>()

    fun sessionCost(): Observable<ChargingSessionCost> = sessionCostRelay
    /**
     * Each accepted cost also signals that data has loaded before it is published.
     */
    fun sessionCostUpdated(): Consumer<ChargingSessionCost> = Consumer {
        super.dataLoaded().run()
        sessionCostRelay.accept(it)
    }
}
