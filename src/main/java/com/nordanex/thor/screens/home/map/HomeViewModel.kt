/*
 * Screen-scoped holder for two streams, the add-vehicle banner flag and the floating-button
 * status, each backed by a BehaviorRelay that replays its latest value to new subscribers;
 * producers push through the Consumers and views subscribe to the Observables.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.views.ViewLabelFabStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class HomeViewModel @Inject constructor() {
    private val vehicleMissingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    fun showAddVehicleBanner(): Observable<Boolean> = vehicleMissingRelay
    fun showAddVehicleBannerUpdated(): Consumer<Boolean> = vehicleMissingRelay

    private val fabStatusRelay: BehaviorRelay<FabsStatus> =
        BehaviorRelay.createDefault(FabsStatus(null, emptyList(), false))
    fun fabStatus(): Observable<FabsStatus> = fabStatusRelay
    fun fabBookingsUpdated() = Consumer<Booking> {
        // Copying the current snapshot and replacing one field merges booking, session and QR
        // updates into one FabsStatus; the value is non-null because the relay starts with a
        // default.
        fabStatusRelay.accept(fabStatusRelay.value.copy(booking = it))
    }

    fun fabChargignUpdated() = Consumer<List<ViewLabelFabStatus.ChargingState>> {
        fabStatusRelay.accept(fabStatusRelay.value.copy(runningSessions = it))
    }

    fun fabQrEnabledUpdated() = Consumer<Boolean> {
        fabStatusRelay.accept(fabStatusRelay.value.copy(qrScanEnabled = it))
    }
}
