package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class ScanPagerViewModel @Inject constructor() {

    /**
     * This stores the action that results from a callback in an observable
     */
    private val callbackActionRelay: BehaviorRelay<String> = BehaviorRelay.create()

    /**
     * Gets the action result from callback as an observable
     */
    fun callbackAction(): Observable<String> {
        // Replays the last delivered value to late subscribers.
        return callbackActionRelay
    }

    /**
     * Consumer that updates the value of the relay.
     */
    fun callbackActionUpdated(): Consumer<String> {
        // The relay itself is the consumer, so each accept goes straight to subscribers of
        // callbackAction.
        return callbackActionRelay
    }
}
