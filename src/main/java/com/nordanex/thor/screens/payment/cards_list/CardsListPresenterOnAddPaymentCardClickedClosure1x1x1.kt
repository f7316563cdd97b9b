/*
 * Forwards each payment state, possibly null, to the presenter's view model.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.screens.charging.start.PaymentState
import com.gojuno.koptional.Optional

/**
 * Publishes the payment state to the view model.
 */
internal class CardsListPresenterOnAddPaymentCardClickedClosure1x1x1(private val presenter: CardsListPresenter) : (PaymentState?) -> Unit {
    override fun invoke(state: PaymentState?) {
        // Optional.toOptional turns a null state into None, so the consumer never receives null.
        presenter.viewModel.paymentStateUpdated().accept(Optional.toOptional(state))
    }
}
