/*
 * Holds screen-scoped relays for the coupon list view: loading, an error string resource id, the
 * selected coupon, and ids whose delete was cancelled. Each relay is exposed as an Observable to
 * read and a Consumer to write, and it replays its last value to new subscribers.
 */
package com.nordanex.thor.screens.coupon.list

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.coupons.Coupon
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class CouponListViewModel @Inject constructor() {

    // LOADING
    private val loadingRelay = BehaviorRelay.createDefault(true)

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    // ERROR
    private val errorRelay = BehaviorRelay.createDefault(-1)

    fun dataLoaded(numberOfItems: Int): Action =
            Action { if (numberOfItems == 0) errorRelay.accept(R.string.error_coupons_no_items) else errorRelay.accept(-1) }

    fun error(): Observable<Int> = errorRelay

    fun onError(): Consumer<Throwable> = Consumer { action ->
        Timber.e(action, "Error Loading - Loading Error View Model")
        errorRelay.accept(R.string.error_loading_coupons)
    }

    // COUPON SELECTED
    private val couponSelectedRelay = BehaviorRelay.create<Coupon>()

    fun coupon(): Observable<Coupon> = couponSelectedRelay

    fun couponUpdated(): Consumer<Coupon> = couponSelectedRelay

    // COUPON DELETE CANCELLED
    private val couponDeleteCancelRelay = BehaviorRelay.create<Long>()

    fun couponDeleteCancel(): Observable<Long> = couponDeleteCancelRelay

    fun couponDeletedCancelUpdated(): Consumer<Long> = couponDeleteCancelRelay
}
