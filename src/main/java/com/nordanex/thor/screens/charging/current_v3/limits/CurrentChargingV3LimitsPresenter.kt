/*
 * Turns repository data into charging-limit and vehicle state on ChargingLimitsViewModel, and
 * passes the user's limit choices to that view model. Construction starts two subscriptions, both
 * added to the screen-scoped DisposableManager. The instance-data stream maps each emission to a
 * ChargingLimitsState on the main thread. A forced authorization reload fills the vehicle
 * properties. The remaining methods hand each selection unchanged to the matching view model
 * consumer.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.charging.limits.ChargingLimitsState
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import com.nordanex.thor.screens.charging.limits.VehicleProperties
import com.nordanex.thor.util.subscribeSafe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

@ScreenScope
class CurrentChargingV3LimitsPresenter @Inject constructor(
        val instanceDataRepo: InstanceDataRepository,
        val privateRepo: DuskyPrivateRepository,
        val viewModel: ChargingLimitsViewModel,
        @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Both subscriptions start as soon as the presenter is constructed, so obtaining an instance
     * by injection begins loading without any further call.
     */
    init {
        initChargingLimits()
        initVehicleProps()
    }

    fun initChargingLimits() {
        // Each emission builds a new state from the three enabled flags, so the view model never
        // keeps stale flags. The default time limit is computed when the emission arrives, not
        // when the presenter is created: data arriving at 14:00 yields 17:00.
        disposableManager.add(instanceDataRepo.instanceData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { data ->
                    viewModel.chargingLimitsUpdate().accept(ChargingLimitsState(
                            data.limitSessionBySocEnabled,
                            data.limitSessionByTimeEnabled,
                            data.limitSessionByEnergyEnabled,
                            false,
                            false,
                            false,
                            null,
                            null,
                            ZonedDateTime.now().plusHours(3)
                    ))
                }, Consumer {
                    // A stream error is only logged, so the view model keeps whatever state it
                    // last received.
                    Timber.e(it)
                }))
    }

    fun initVehicleProps() {
        // forceReload = true asks the repository for fresh authorization each time this presenter
        // is built, rather than a cached result.
        disposableManager.add(privateRepo.getAuthorize(forceReload = true)
                .subscribeSafe(
                        {
                            // The two checks below are exact opposites, so exactly one of them
                            // sets vehicleProps for each result.
                            if (it.defaultVehicle?.version != null) {
                                viewModel.vehicleProps.set(VehicleProperties(
                                        isVehicleSet = true,
                                        range = it.defaultVehicle!!.version!!.maximumRange,
                                        capacity = it.defaultVehicle!!.version!!.batteryCapacity
                                ))
                            }
                            // Without a default vehicle or its version, a placeholder is set with
                            // range 0 and capacity 100f, and isVehicleSet false marks it as not a
                            // real vehicle.
                            if (it.defaultVehicle?.version == null) {
                                // default values
                                viewModel.vehicleProps.set(VehicleProperties(
                                        isVehicleSet = false,
                                        range = 0,
                                        capacity = 100f
                                ))
                            }
                        },
                        {
                            Timber.e(it)
                        }
                ))
    }

    /**
     * The capacity goes to the view model as is, with no range check here.
     */
    fun onEnergyLimitSelected(capacity: Float) {
        viewModel.setEnergyLimit().accept(capacity)
    }

    fun sessionEnergyLimitChecked(isEnabled: Boolean) {
        viewModel.setEnergySelected().accept(isEnabled)
    }

    fun sessionSocLimitChecked(isEnabled: Boolean) {
        viewModel.setSocSelected().accept(isEnabled)
    }

    fun sessionTimeLimitChecked(isEnabled: Boolean) {
        viewModel.setTimeSelected().accept(isEnabled)
    }

    fun onTimeLimitSet(time: ZonedDateTime) {
        viewModel.setTimeLimit().accept(time)
    }
}
