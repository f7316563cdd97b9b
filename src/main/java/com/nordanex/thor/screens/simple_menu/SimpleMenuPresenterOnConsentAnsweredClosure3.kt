/*
 * Logs the received throwable through Timber at error level.
 */
package com.nordanex.thor.screens.simple_menu

import timber.log.Timber

internal object SimpleMenuPresenterOnConsentAnsweredClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
