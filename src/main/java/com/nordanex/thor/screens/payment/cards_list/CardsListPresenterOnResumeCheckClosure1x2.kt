/*
 * Error callback that passes each throwable it receives to the injected Timber forest at error
 * level.
 */
package com.nordanex.thor.screens.payment.cards_list

import timber.log.Timber

/**
 * Logs resume-check errors.
 */
internal class CardsListPresenterOnResumeCheckClosure1x2(
    private val forest: Timber.Forest,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        forest.e(e)
    }
}
