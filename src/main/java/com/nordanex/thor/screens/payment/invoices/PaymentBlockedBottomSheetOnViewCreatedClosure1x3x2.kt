/*
 * Error callback that passes any throwable, possibly null, to the held Timber forest's error log.
 */
package com.nordanex.thor.screens.payment.invoices

import timber.log.Timber

internal class PaymentBlockedBottomSheetOnViewCreatedClosure1x3x2(private val forest: Timber.Forest) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        forest.e(e)
    }
}
