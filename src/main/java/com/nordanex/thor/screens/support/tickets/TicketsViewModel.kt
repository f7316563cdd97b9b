/*
 * Holds the tickets screen's loading and empty flags in behavior relays. Each relay is exposed
 * twice: as an Observable for reading and as a Consumer for writing.
 */
package com.nordanex.thor.screens.support.tickets

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class TicketsViewModel @Inject constructor() {
    /**
     * Loading starts as true, so subscribers see the spinner state before the first page arrives.
     * The empty relay has no default value and emits nothing until it is set.
     */
    private val loadingRelay = BehaviorRelay.createDefault(true)
    private val emptyRelay = BehaviorRelay.create<Boolean>()

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun empty(): Observable<Boolean> = emptyRelay
    fun emptyUpdated(): Consumer<Boolean> = emptyRelay
}
