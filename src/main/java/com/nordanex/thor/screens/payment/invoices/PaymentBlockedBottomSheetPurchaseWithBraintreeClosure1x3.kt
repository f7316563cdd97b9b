/*
 * Stateless singleton error callback that logs any throwable, possibly null, at Timber's error
 * level.
 */
package com.nordanex.thor.screens.payment.invoices

import timber.log.Timber

internal object PaymentBlockedBottomSheetPurchaseWithBraintreeClosure1x3 : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e(e)
    }

}
