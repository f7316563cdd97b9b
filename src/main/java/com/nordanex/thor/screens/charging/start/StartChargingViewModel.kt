/*
 * Holds the start-charging screen's data in BehaviorRelays, which replay their latest value to
 * each new subscriber. Callers read through the Observable getters and write through the Consumer
 * getters. The phase-only and message setters copy the current StartChargingState and change one
 * field, so earlier fields persist until stateReset, onState or onError replaces the whole object.
 * Payment state, POI offer and the threedsecure string live in separate relays that do not touch
 * the main state.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.PoiOffer
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.Pair

@ScreenScope
class StartChargingViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Starts at START_CHARGING with every optional field null, so the relay's value is never null
     * and the !! reads below hold.
     */
    private val stateRelay = BehaviorRelay.createDefault(StartChargingState(StartChargingStateEnum.START_CHARGING))
    fun state(): Observable<StartChargingState> = stateRelay
    fun onState(): Consumer<StartChargingState> = Consumer { stateRelay.accept(it) }
    /**
     * Copies the current state, so account status and messages survive a phase change; for
     * example, setting an error message and then PAYMENT_ERROR keeps that message.
     */
    fun stateUpdated(): Consumer<StartChargingStateEnum> = Consumer { stateRelay.accept(stateRelay.value!!.copy(state = it)) }
    /**
     * Replaces the whole state, clearing account status and any error or info message.
     */
    fun stateReset() = stateRelay.accept(StartChargingState(StartChargingStateEnum.START_CHARGING))
    fun setErrorMessage(): Consumer<String> = Consumer { stateRelay.accept(stateRelay.value!!.copy(errorMessage = it)) }
    fun setInfoMessage(): Consumer<String> = Consumer { stateRelay.accept(stateRelay.value!!.copy(infoMessage = it)) }
    /**
     * Builds a fresh state from the pair, dropping account status and info message.
     * VEHICLE_NOT_FOUND and ERROR_START_CHARGING_TIMEOUT each get their own string resource, and
     * every other phase gets the generic start error.
     */
    fun onError(): Consumer<Pair<StartChargingStateEnum, String?>> = Consumer {
    val state = it.first
    val message = it.second
            when(state) {
                StartChargingStateEnum.VEHICLE_NOT_FOUND -> stateRelay.accept(StartChargingState(state, errorRes = R.string.error_detecting_vehicle, errorMessage= message))
                StartChargingStateEnum.ERROR_START_CHARGING_TIMEOUT -> stateRelay.accept(StartChargingState(state, errorRes = R.string.check_vehicle_plug_title, errorMessage= message))
                else -> stateRelay.accept(StartChargingState(state, errorRes = R.string.error_starting_charging, errorMessage= message))
            }
    }

    /**
     * Starts at None, so subscribers get an empty payment state until one is pushed.
     */
    private val paymentStateRelay = BehaviorRelay.createDefault<Optional<PaymentState>>(None)
    fun paymentState(): Observable<Optional<PaymentState>> = paymentStateRelay
    /**
     * The relay itself is returned as the Consumer, since a BehaviorRelay is a Consumer.
     */
    fun paymentStateUpdated(): Consumer<Optional<PaymentState>> = paymentStateRelay

    /**
     * Created without a default, so subscribers receive nothing until the first offer arrives.
     */
    private val poiOfferRelay = BehaviorRelay.create<PoiOffer>()
    fun poiOffer(): Observable<PoiOffer> = poiOfferRelay
    fun poiOfferUpdated(): Consumer<PoiOffer> = poiOfferRelay


    /**
     * Like the POI relay, it has no initial value and replays only the latest string.
     */
    private val threedsecureRelay = BehaviorRelay.create<String>()
    fun onthreedsecure(): Observable<String> = threedsecureRelay
    fun onthreedsecureUpdate(): Consumer<String> = threedsecureRelay
}
