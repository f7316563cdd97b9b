/*
 * Singleton predicate returning true for any PaymentProvider, so a filter using it drops none.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.model.payment.PaymentProvider

/**
 * Accepts every payment provider.
 */
internal object CardsListPresenterInitPaymentProviderIdClosure2 : (PaymentProvider) -> Boolean {
    override fun invoke(it: PaymentProvider): Boolean {
        return true
    }
}
