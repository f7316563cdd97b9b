/*
 * Holds the scan screen's loading flag in a BehaviorRelay that starts at false and replays its
 * latest value to each new subscriber. Updates are pushed through the Consumer view and read
 * through the Observable view.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class ScanViewModel @Inject constructor() {
        private val loadingRelay = BehaviorRelay.createDefault(false)
        fun loading(): Observable<Boolean> = loadingRelay
        fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
