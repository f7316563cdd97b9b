/*
 * Holds a relay that subclasses push PaymentResults into; observers get the latest at once,
 * initially unsuccessful.
 */
package com.nordanex.thor.util.payment

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

abstract class PaymentProcessorService {

    protected val paymentSuccessRelay = BehaviorRelay.createDefault<PaymentResult>(PaymentResult(false, null))

    fun paymentSuccess(): Observable<PaymentResult> {
        return paymentSuccessRelay
    }
}
