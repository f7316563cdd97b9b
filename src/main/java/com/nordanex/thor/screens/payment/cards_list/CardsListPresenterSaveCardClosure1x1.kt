package com.nordanex.thor.screens.payment.cards_list

import retrofit2.adapter.rxjava2.HttpException

/**
 * Limits retries to server failures; otherwise refreshes the card list and rethrows the error.
 */
internal class CardsListPresenterSaveCardClosure1x1(
    private val presenter: CardsListPresenter,
) : (Throwable, Int) -> Int {
    /**
     * Only an HTTP 500 below MAX_RETRY_COUNT passes the count through to allow another attempt;
     * any other failure refreshes the card list first and then rethrows the error.
     */
    override fun invoke(error: Throwable, retryCount: Int) =
        if (retryCount < MAX_RETRY_COUNT && error is HttpException && error.code() == HTTP_INTERNAL_SERVER_ERROR)
            retryCount
        else {
            presenter.fetchCardsForPaymentCheck()
            throw error
        }

    companion object {
        const val MAX_RETRY_COUNT = 3
        private const val HTTP_INTERNAL_SERVER_ERROR = 500
    }
}
