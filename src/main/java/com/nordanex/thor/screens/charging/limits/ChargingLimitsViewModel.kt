/*
 * Keeps the charging-limit state in a relay and mirrors it into a bindable field. Every change
 * goes through chargingLimitsUpdate, which pushes the raw state to the relay and stores a copy
 * with the formatted time string in the field. Each setter copies the relay's latest state with
 * one value changed, so a state must be accepted before setters run.
 */
package com.nordanex.thor.screens.charging.limits

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class ChargingLimitsViewModel @Inject constructor(
    private val simpleDateTimeFormatter: SimpleDateTimeFormatter,
    private val localisationService: LocalisationService,
) : ViewModel() {
    private val chargingLimitsBehaviorRelay = BehaviorRelay.create<ChargingLimitsState>()
    var chargingLimits = ObservableField<ChargingLimitsState>()
    var vehicleProps = ObservableField<VehicleProperties>()
    fun chargingLimits(): Observable<ChargingLimitsState> = chargingLimitsBehaviorRelay
    /**
     * Only the field copy carries the formatted string. Setters start from the relay value, so the
     * string is recomputed on every update.
     */
    fun chargingLimitsUpdate(): Consumer<ChargingLimitsState> = Consumer {
        chargingLimitsBehaviorRelay.accept(it)
        chargingLimits.set(
            it.copy(
                timeLimitString = simpleDateTimeFormatter
                    .toHourIfTodayOrDate(it.timeLimit, localisationService.getCurrentLocale(), true)
            )
        )

    }

    fun setSocSelected(): Consumer<Boolean> = Consumer { chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(socSelected = it)) }
    fun setEnergySelected(): Consumer<Boolean> = Consumer { chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(sessionEnergySelected = it)) }
    fun setEnergyLimit(): Consumer<Float> = Consumer {
        // Unlike the other setters, this one skips the update when no state exists yet. Example:
        // limit 0.5, range 300 and capacity 100 give an added range of 150000 and a capacity value
        // of 50. Both stay null when no vehicle properties are set.
        if (chargingLimitsBehaviorRelay.value != null) chargingLimitsUpdate().accept(
            chargingLimitsBehaviorRelay.value!!.copy(
                sessionEnergyLimit = it,
                addedRangeValue = vehicleProps.get()?.range?.let { range -> it.times(range).times(1000)},
                capacityLimitValue = vehicleProps.get()?.capacity?.let { capacity -> it.times(capacity)},
            )
        )
    }
    fun setTimeSelected(): Consumer<Boolean> = Consumer { chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(timeSelected = it)) }
    fun setTimeLimit(): Consumer<ZonedDateTime> = Consumer { chargingLimitsUpdate().accept(chargingLimitsBehaviorRelay.value!!.copy(timeLimit = it)) }
}
