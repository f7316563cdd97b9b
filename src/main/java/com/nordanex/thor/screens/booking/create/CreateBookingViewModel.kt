/*
 * Holds the booking screen's state in replaying relays: the current from and to times with a
 * completion flag, the edit-mode flag and an integer error. A view that subscribes late still
 * receives the latest value of each. timeUpdated seeds the state, while the single-field updaters
 * and complete read the current value with !!, so they need it seeded first.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

@ScreenScope
class CreateBookingViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Every update copies the last state, so fields not named in a copy carry over.
     */
    private val bookingState: BehaviorRelay<BookingState> = BehaviorRelay.create()
    private val isEditRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val errorRelay = BehaviorRelay.create<Int>()

    fun time(): Observable<BookingState> = bookingState

    /**
     * Either seeds the state or replaces both times, keeping complete and any other fields.
     */
    fun timeUpdated(): Consumer<Pair<ZonedDateTime, ZonedDateTime>> =
        Consumer {
            if (bookingState.hasValue()) {
                bookingState.accept(
                    bookingState.value!!.copy(from = it.first, to = it.second)
                )
            } else {
                bookingState.accept(BookingState(it.first, it.second))
            }
        }

    fun isEdit(): Observable<Boolean> = isEditRelay

    fun isEditUpdated(): Consumer<Boolean> = isEditRelay

    fun error(): Observable<Int> = errorRelay

    fun onError(): Consumer<Int> = errorRelay

    /**
     * Throws if called before timeUpdated has seeded the state; to and complete are left
     * unchanged.
     */
    fun arrivalUpdated(): Consumer<ZonedDateTime> =
        Consumer {
            bookingState.accept(
                bookingState.value!!.copy(from = it)
            )
        }

    /**
     * Has the same precondition as arrivalUpdated; only to changes.
     */
    fun departureTime(): Consumer<ZonedDateTime> =
        Consumer {
            bookingState.accept(
                bookingState.value!!.copy(to = it)
            )
        }

    /**
     * Only sets complete; the times are left unchanged.
     */
    fun complete(): Action {
        return Action { bookingState.accept(bookingState.value!!.copy(complete = true)) }
    }
}
