/*
 * Singleton (Throwable) -> Unit callback passing each throwable to Timber's error level.
 */
package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs a presenter error.
 */
internal object CardsListPresenterClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
