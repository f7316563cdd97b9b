/*
 * Presenter for a charging-limits screen. On construction it starts two subscriptions: instance
 * data seeds the view model's limits state, and the authorization result fills in the vehicle
 * properties. User actions are passed straight into view model relays. goToStartCharging reads the
 * limits once, merges them into a copy of the start-charging object from the init object, and
 * navigates. Every subscription is added to the screen-scoped disposable manager, so it ends with
 * the screen.
 */
package com.nordanex.thor.screens.charging.limits

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class ChargingLimitsPresenter @Inject constructor(
        val viewModel: ChargingLimitsViewModel,
        val initObj: LimitsInitObject,
        val screenNavigator: ScreenNavigator,
        val instanceDataRepo: InstanceDataRepository,
        val privateRepo: DuskyPrivateRepository,
        @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Screen argument holding the start-charging object and a session id, either of which may be
     * null.
     */
    data class LimitsInitObject(val startChargingObj: StartChargingDataObj?,
                                val chargingSessionId: String?): Parcelable {

        /**
         * The field order here must match the read order in createFromParcel, or the fields would
         * come back mismatched.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(startChargingObj, flags)
            parcel.writeString(chargingSessionId)
        }

        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR so Android can find it when rebuilding the object from a
         * Parcel. readParcelable uses StartChargingDataObj's class loader to restore the nested
         * object.
         */
        companion object CREATOR : Parcelable.Creator<LimitsInitObject> {
            override fun createFromParcel(parcel: Parcel) = LimitsInitObject(
                parcel.readParcelable(StartChargingDataObj::class.java.classLoader),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LimitsInitObject>(size)
        }
    }

    /**
     * Both subscriptions start as soon as injection constructs the presenter, before any user
     * callback runs.
     */
    init {
        initChargingLimits()
        initVehicleProps()
    }

    /**
     * Each instanceData emission replaces the whole limits state. It copies the three enabled
     * flags from instance data and sets the time limit three hours after the moment of that
     * emission.
     */
    fun initChargingLimits() {
        disposableManager.add(
                instanceDataRepo
                        .instanceData
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // time limit defaults to three hours from now
                            viewModel.chargingLimitsUpdate().accept(ChargingLimitsState(
                                    it.limitSessionBySocEnabled,
                                    it.limitSessionByTimeEnabled,
                                    it.limitSessionByEnergyEnabled,
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    ZonedDateTime.now().plusHours(3)
                            ))
                        }, { Timber.e(it) }))
    }

    fun initVehicleProps() {
        disposableManager.add(
                privateRepo
                        .getAuthorize(true)
                        .subscribe({ authRes ->
                            authRes.defaultVehicle?.version?.let {
                                // Runs only when the default vehicle has a version: range comes
                                // from maximumRange and capacity from batteryCapacity.
                                viewModel.vehicleProps.set(VehicleProperties(
                                        isVehicleSet = true,
                                        range = it.maximumRange,
                                        capacity = it.batteryCapacity
                                ))
                            }

                            // Fallback when there is no default vehicle or version: the vehicle is
                            // marked unset, with range 0 and capacity 100f.
                            if (authRes?.defaultVehicle?.version == null) {
                                viewModel.vehicleProps.set(VehicleProperties(false, 0, 100f))
                            }
                        }, { Timber.e(it) })
        )
    }

    /**
     * This and the following handlers only push values into view model relays and hold no state
     * here.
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

    fun goToStartCharging() {
        // firstOrError takes one limits value and then ends the subscription.
        val storeSub = viewModel
                .chargingLimits()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ limits ->
                    val startChargingObj = initObj.startChargingObj!!.copy(
                            limitsEnabled = (limits.sessionEnergySelected || limits.timeSelected || limits.socSelected),
                            timeLimits = if (limits.timeSelected) limits.timeLimit else null,
                            energyLimits = if (limits.sessionEnergySelected) limits.capacityLimitValue else null,
                            socLimits = limits.socSelected
                    )
                    screenNavigator.goToStartCharging(startChargingObj)
                }, { Timber.e(it) })
        disposableManager.add(storeSub)
    }

    fun pop() {
        screenNavigator.pop()
    }
}
