/*
 * Holds screen-scoped state for the charging timings view: data-binding ObservableFields for text,
 * mode and visibility, and BehaviorRelays that each expose an Observable side for readers and a
 * Consumer side for writers. A BehaviorRelay replays its latest value to each new subscriber, so a
 * view that subscribes after an update still gets the current max power, charging status, session
 * and roaming data. Relays never emit errors or completion.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class CurrentChargingTimingsViewModel @Inject constructor() {

    val chargingStats = ObservableField<ChargingState?>()

    var isViewSwitchingEnabled = ObservableField(false)

    /**
     * Starts in WAITING_FOR_DATA until another mode is set.
     */
    var chargingGaugeViewMode =
        ObservableField(CurrentChargingViewMode.WAITING_FOR_DATA)

    var sessionDuration = ObservableField<String?>()

    var plannedDeparture = ObservableField<String?>()

    var departureTimeVisible = ObservableField<Boolean?>()

    private val _maxPowerRelay = BehaviorRelay.create<Float>()

    fun maxPower(): Observable<Float> =
        _maxPowerRelay as Observable<Float>

    fun maxPowerUpdated(): Consumer<Float> =
        _maxPowerRelay

    private var _chargingStateRelay = BehaviorRelay.create<CurrentChargingStatus>()

    fun chargingState() =
        _chargingStateRelay as Observable<CurrentChargingStatus>

    fun chargingStateUpdated(): Consumer<CurrentChargingStatus> =
        _chargingStateRelay

    private var chargingSessionRelay = BehaviorRelay.create<CurrentChargingSession>()

    fun chargingSessionState() =
        chargingSessionRelay as Observable<CurrentChargingSession>

    fun chargingSessionUpdated(): Consumer<CurrentChargingSession> =
        chargingSessionRelay

    private var roamingSessionDataRelay = BehaviorRelay.create<RoamingSessionData>()

    fun getRoamingSessionData() =
        roamingSessionDataRelay as Observable<RoamingSessionData>

    /**
     * Unlike the other relays' writer sides, this is exposed as a property rather than a function.
     */
    val roamingSessionDataUpdated: Consumer<RoamingSessionData> =
        roamingSessionDataRelay
}
