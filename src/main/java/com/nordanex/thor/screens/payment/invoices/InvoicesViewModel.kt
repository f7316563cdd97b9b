/*
 * Screen-scoped view model that gives the base class the invoice loading error string. It keeps
 * the payment state in one relay, read through an Observable and written through a Consumer.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.charging.start.PaymentState
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class InvoicesViewModel @Inject constructor() : BaseViewModel(
    R.string.error_loading_invoices
) {
    /**
     * The BehaviorRelay starts empty and replays its latest state to each new subscriber.
     */
    private val paymentStateRelay = BehaviorRelay.create<PaymentState>()
    fun paymentState(): Observable<PaymentState> = paymentStateRelay
    fun paymentStateUpdated(): Consumer<PaymentState> = paymentStateRelay
}
