/*
 * Provider filter that accepts every payment provider, since invoke returns true unconditionally.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.payment.PaymentProvider

internal object StartChargingPresenterGetPaymentProviderClosure2 : (PaymentProvider) -> Boolean {
    override fun invoke(it: PaymentProvider): Boolean = true
}
