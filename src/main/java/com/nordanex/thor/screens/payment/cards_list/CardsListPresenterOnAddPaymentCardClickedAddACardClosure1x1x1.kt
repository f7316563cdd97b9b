package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.payment.PaymentResult

/**
 * Shows the card added popup and refreshes the cards a second later.
 */
internal class CardsListPresenterOnAddPaymentCardClickedAddACardClosure1x1x1(private val presenter: CardsListPresenter) : (PaymentResult?) -> Unit {
    /**
     * The result is ignored; any emission counts as a card added successfully.
     */
    override fun invoke(result: PaymentResult?) {
        presenter.activityViewModel.onPopupChanged().accept(CardsListController.POPUP_CARD_ADDED_SUCCESS)
        // Waits one unit, presumably a second, before refreshing the card list.
        delayedSingle(1L) { presenter.refreshCards() }
    }
}
