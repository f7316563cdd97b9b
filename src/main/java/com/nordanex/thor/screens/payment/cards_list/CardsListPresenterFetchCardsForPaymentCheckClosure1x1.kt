package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.screens.status_indicators.Popup

/**
 * Retry check: after 5 attempts shows a general error popup and rethrows the error.
 * @property presenter
 */
internal class CardsListPresenterFetchCardsForPaymentCheckClosure1x1(private val presenter: CardsListPresenter) : (Throwable, Int) -> Int {
    /**
     * Attempts 0 to 4 return the count so the retry continues; attempt 5 shows a general error
     * popup and rethrows.
     */
    override fun invoke(error: Throwable, retryCount: Int): Int {
        return if (retryCount < 5) retryCount else {
            presenter.activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
            throw error
        }
    }
}
