/*
 * Keeps the brands screen state in behavior relays, so a new observer immediately receives the
 * latest value. Loading starts as true. Error holds a string resource id, where -1 means no error.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class VehicleBrandsViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(true)
    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    private val errorRelay = BehaviorRelay.createDefault(-1)
    fun error(): Observable<Int> = errorRelay
    /**
     * Each failure is logged and replaces the error value with the same resource.
     */
    fun onError() = Consumer<Throwable> {
        Timber.e(it, "Error getting car brands")
        errorRelay.accept(R.string.error_vehicle_brands)
    }

    /**
     * Resets error to -1 so the view stops showing a previous failure.
     */
    fun vehiclesLoaded() = Action {
        errorRelay.accept(-1)
    }

}
