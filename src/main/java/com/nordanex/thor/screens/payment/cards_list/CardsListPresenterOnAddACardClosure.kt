/*
 * Callback that hands received payment prerequisites straight to the presenter's
 * handleAddingACardForProvider, holding only the presenter reference.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/**
 * Forwards payment prerequisites to the presenter.
 */
internal class CardsListPresenterOnAddACardClosure(private val presenter: CardsListPresenter) : (PaymentPrerequisites) -> Unit {
    override fun invoke(prerequisites: PaymentPrerequisites) {
        presenter.handleAddingACardForProvider(prerequisites)
    }
}
