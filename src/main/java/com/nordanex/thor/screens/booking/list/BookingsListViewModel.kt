/*
 * Holds the bookings screen's error state as a string resource id in a relay that replays its
 * latest value to new subscribers.
 */
package com.nordanex.thor.screens.booking.list

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class BookingsListViewModel @Inject constructor(): LoadingViewModelImpl() {

    private val errorRelay = BehaviorRelay.create<Int>()

    fun error(): Observable<Int> = errorRelay

    fun onError(): Consumer<Int> = errorRelay

    fun itemsLoaded(): Consumer<List<Any>> {
        return Consumer {
            // An empty list posts the no-items message, and a non-empty list posts -1, which the
            // controller treats as no error.
            if (it.isEmpty()) {
                errorRelay.accept(R.string.error_booking_no_items)
            } else {
                errorRelay.accept(-1)
            }

        }
    }
}
