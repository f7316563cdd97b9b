/*
 * Shows the current charging session's timings and gauge on one screen by turning session updates
 * from the online data service into view-model values. The constructor starts two independent
 * subscriptions to the same session stream. One sets the session-duration ticker, the planned
 * departure and the departure-time visibility. The other pairs each update with the authorization
 * result and fills the gauge, charging stats and status, or the roaming data. All subscriptions go
 * to the screen's disposable manager, so they end with it.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.Pair
import kotlin.math.min
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Scoped to the screen, so one instance and its subscriptions live as long as that screen's scope.
 */
@ScreenScope
class CurrentChargingTimingsPresenter @Inject constructor(private val unitFormatter: UnitFormatter,
                                                          private val onlineDataService: OnlineDataService,
                                                          private val privateRepository: DuskyPrivateRepository,
                                                          internal val viewModel: CurrentChargingTimingsViewModel,
                                                          private val localisationService: LocalisationService,
                                                          private val locationRepository: LocationRepository,
                                                          @ForScreen private val disposableManager: DisposableManager) {

    /**
     * Holds the running one-second ticker so a later session update can stop it before starting a
     * new one.
     */
    private var chargingDurationDisposable: Disposable? = null
    private var pollSessionsDisposable: Disposable? = null

    init {
        disposableManager.add(onlineDataService.currentChargingSessions()
                .subscribe({
                    // Only the first session in the list is used; an empty list falls to the
                    // no-data branch.
                    val chargingSession = it.firstOrNull()

                    if (chargingSession != null) {
                        // The duration counts from charging start when known, else from
                        // connection. If both are null, the duration shows the no-data text.
                        bindChargingDuration(chargingSession.chargingFrom ?: chargingSession.connectedFrom)
                        viewModel.plannedDeparture.set(toZonedLocalizedDateTime(chargingSession.departureTime, FormatStyle.SHORT, localisationService.currentLocale))
                        // The location lookup runs at most once per presenter, because of the
                        // check inside this method.
                        getDepartureTimeBehaviourType(chargingSession.locationId)
                    } else disposableManager.add(localisationService.bindTranslation(R.string.no_data) {
                        viewModel.plannedDeparture.set(it)
                    })
                }, { Timber.e(it) }))

        disposableManager.add(viewModel.chargingGaugeViewMode.addOnPropertyChanged {
            // View switching is enabled only in SIMPLE or ADVANCED mode. Any other mode, such as
            // WAITING_FOR_DATA or ROAMING, turns it off.
            viewModel.isViewSwitchingEnabled.set(it.get() == CurrentChargingViewMode.SIMPLE
                    || it.get() == CurrentChargingViewMode.ADVANCED)
        })

        // Runs after the listener above is attached, so mode changes made by this subscription
        // also update the switching flag.
        bindOnlineDataService()
    }

    private fun bindOnlineDataService() {
        // A failed authorization result is dropped by the wasSuccessful filter instead of ending
        // the stream, so later session updates still arrive.
        val disp = onlineDataService.currentChargingSessions()
                .flatMap { sessions ->
                    privateRepository.getAuthorize()
                        .map { Pair(it, sessions) }
                        .toRxOperationResult()
                        .toObservable()
                }
                .filter { it.wasSuccessful }
                .map(CurrentChargingTimingsPresenterBindOnlineDataServiceDispClosure3)
                .filter(CurrentChargingTimingsPresenterBindOnlineDataServiceDispClosure4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (authorize, sessions) ->
                    val chargingSession = sessions.first()

                    // Calling first() throws on an empty list, so only non-empty session lists may
                    // reach this point.
                    viewModel.chargingSessionUpdated().accept(chargingSession)

                    // The range estimate is the vehicle's range per capacity unit times the energy
                    // used, times 1000. For example, range 400, capacity 80 and 10 consumed give
                    // 400/80*10*1000 = 50000. With no default vehicle it falls back to 0.
                    val defaultVehicle = authorize.defaultVehicle?.version
                    val chevron = defaultVehicle?.let {
                        (it.maximumRange / it.batteryCapacity) * (chargingSession.energyConsumed ?: 0f) * 1000
                    } ?: 0f
                    // Same formula as above, but it stays null when there is no default vehicle,
                    // so the roaming view can omit the distance.
                    val roamingChevron: Float? = defaultVehicle?.let {
                        (it.maximumRange / it.batteryCapacity) * (chargingSession.energyConsumed ?: 0f) * 1000
                    }

                    if (!chargingSession.isRoaming(false)) {
                        // The gauge maximum is the lower of the vehicle's and the station's power,
                        // for example min(50, 150) = 50. With no vehicle, Float.MAX_VALUE makes
                        // the station's value win.
                        val maxPower = min(defaultVehicle?.getMaxChargingPower(chargingSession.chargingType)
                                ?: Float.MAX_VALUE, chargingSession.maxPower)

                        viewModel.maxPowerUpdated().accept(maxPower)

                        // The first non-roaming update moves the gauge out of WAITING_FOR_DATA. A
                        // SIMPLE or ADVANCED mode already set is left as is.
                        if (viewModel.chargingGaugeViewMode.get() == CurrentChargingViewMode.WAITING_FOR_DATA) {
                            viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.ADVANCED)
                        }

                        // The formatters are read with blockingGet on the main thread. Missing
                        // state of charge and a zero range become empty strings. The gauge
                        // fraction is power over max power, for example 11/22 = 0.5, and power
                        // counts as 0 when null.
                        viewModel.chargingStats.set(
                                ChargingState(
                                        chargingSession.stateOfCharge?.let { "${it.toInt()} %" } ?: "",
                                        (chargingSession.power ?: 0f)  / maxPower,
                                        unitFormatter.powerToString(chargingSession.power).blockingGet(),
                                        if (chevron == 0f) "" else unitFormatter.distanceToString(chevron).blockingGet(),
                                        unitFormatter.capacityToString(chargingSession.energyConsumed).blockingGet(),
                                        authorize.defaultVehicle != null
                                )
                        )

                        // Lost communication takes priority over any connector status. Without a
                        // connector status id, the state is NORMAL.
                        if (!chargingSession.communication) {
                            viewModel.chargingStateUpdated().accept(CurrentChargingStatus.NO_COMMUNICATION)
                        } else {
                            if (chargingSession.connectorStatusId != null) {
                                viewModel.chargingStateUpdated().accept(CurrentChargingStatus.find(chargingSession.connectorStatusId))
                            } else {
                                viewModel.chargingStateUpdated().accept(CurrentChargingStatus.NORMAL)
                            }
                        }
                    } else {
                        // Roaming replaces any earlier gauge mode for this update.
                        viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.ROAMING)

                        // With energy data, the roaming view gets formatted energy and, when a
                        // vehicle exists, distance. With no energy and no charging start, both
                        // values are cleared. With no energy but a charging start, nothing is sent
                        // and the previous values remain.
                        if (chargingSession.energyConsumed != null) {
                            viewModel.roamingSessionDataUpdated.accept(
                                    RoamingSessionData(
                                            unitFormatter.capacityToString(chargingSession.energyConsumed!!).blockingGet(),
                                            roamingChevron?.let { unitFormatter.distanceToString(it).blockingGet() }
                                    )
                            )
                        } else if (chargingSession.chargingFrom == null) {
                            viewModel.roamingSessionDataUpdated.accept(RoamingSessionData(null, null))
                        }
                    }
                }, CurrentChargingTimingsPresenterBindOnlineDataServiceDispClosure6)
        pollSessionsDisposable = disp
        disposableManager.add(disp)
    }

    private fun bindChargingDuration(chargingFrom: ZonedDateTime?) {
        // Stopping the previous ticker first keeps a single timer running across repeated session
        // updates.
        chargingDurationDisposable?.dispose()
        if (chargingFrom != null) {
            // Update charging duration value once every second
            val disp = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Observable.interval first emits after one second, so the duration
                        // appears one tick after binding. It is then recomputed from the fixed
                        // start time on each tick.
                        viewModel.sessionDuration.set(Duration.between(chargingFrom, ZonedDateTime.now()).format())
                    }, {
                        Timber.e(it)
                        // On a timer error, the duration shows the no-data text instead of a stale
                        // value.
                        setChargingDurationNoData()
                    })
            chargingDurationDisposable = disp
            disposableManager.add(disp!!)
        } else {
            setChargingDurationNoData()
        }
    }

    private fun setChargingDurationNoData() {
        localisationService.bindTranslation(R.string.no_data) {
            viewModel.sessionDuration.set(it)
        }
    }

    private fun getDepartureTimeBehaviourType(locationId: Long) {
        // A non-null visibility means the location was already resolved, so later session updates
        // skip the repository call.
        if(viewModel.departureTimeVisible.get() == null) {
            disposableManager.add(locationRepository.getLocation(locationId).subscribe({ locationDetails ->
                viewModel.departureTimeVisible.set(locationDetails.departureTimeBehaviourType.getTimeVisible())
            }, CurrentChargingTimingsPresenterGetDepartureTimeBehaviourTypeClosure2(Timber.Forest)))
        }
    }
}
