/*
 * Error callback that passes each throwable to the injected Timber forest at error level.
 */
package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs save-card errors.
 */
internal class CardsListPresenterSaveCardClosure3(
    private val forest: Timber.Forest,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        forest.e(e)
    }
}
