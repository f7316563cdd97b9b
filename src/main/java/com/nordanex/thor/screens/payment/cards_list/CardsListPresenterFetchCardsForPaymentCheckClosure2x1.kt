package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/**
 * Checks the fetched cards for a new card, then refreshes the list.
 */
internal class CardsListPresenterFetchCardsForPaymentCheckClosure2x1(private val presenter: CardsListPresenter, private val cards: List<PaymentCard>) : () -> Unit {
    /**
     * Checks for a new card before the refresh, so the check sees the cards as fetched.
     */
    override fun invoke() {
        presenter.checkPaymentCardsForNewCard(cards)
        presenter.refreshCards()
    }
}
