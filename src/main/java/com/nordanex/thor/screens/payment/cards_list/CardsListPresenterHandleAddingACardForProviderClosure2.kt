package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs errors from adding a card for a provider.
 */
internal object CardsListPresenterHandleAddingACardForProviderClosure2 : (Throwable) -> Unit {
    /**
     * Passes the throwable itself so Timber logs its message and stack trace.
     */
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
