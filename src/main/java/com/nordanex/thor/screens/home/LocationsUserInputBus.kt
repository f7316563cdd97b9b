/*
 * App-wide bus that lets user actions request a locations refresh: subscribers first receive the
 * latest value, which is false at start, and each run of the returned Action pushes true.
 */
package com.nordanex.thor.screens.home

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationsUserInputBus @Inject constructor() {

    private val locationsRefreshRequestRelay = BehaviorRelay.createDefault<Boolean>(false)

    fun locationsRefreshObservable(): Observable<Boolean> {
        return locationsRefreshRequestRelay
    }

    fun requestLocationsUpdate(): Action {
        return Action { locationsRefreshRequestRelay.accept(true) }
    }
}
