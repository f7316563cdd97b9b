/*
 * Holds whether the booking-details bottom sheet is open in a relay that starts at false and
 * replays its latest value; readers subscribe to it and sheet expansion changes are pushed into
 * it.
 */
package com.nordanex.thor.screens.booking.details

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class BookingDetailsViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val bottomSheetRelay = BehaviorRelay.createDefault(false)
    fun bottomSheetOpen(): Observable<Boolean> = bottomSheetRelay
    fun bottomSheetExpansionUpdated(): Consumer<Boolean> = bottomSheetRelay

}
