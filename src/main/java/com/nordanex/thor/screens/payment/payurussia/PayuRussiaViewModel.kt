/*
 * Keeps the latest PayuRussiaData in one relay, exposed as an Observable for readers and a
 * Consumer for writers.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PayuRussiaViewModel @Inject constructor() : LoadingViewModelImpl() {
    /**
     * A BehaviorRelay replays its last value to each new subscriber and never terminates.
     */
    private val dataObjectRelay = BehaviorRelay.create<PayuRussiaData>()
    fun dataObject(): Observable<PayuRussiaData> = dataObjectRelay
    fun dataObjectUpdated(): Consumer<PayuRussiaData> = dataObjectRelay
}
