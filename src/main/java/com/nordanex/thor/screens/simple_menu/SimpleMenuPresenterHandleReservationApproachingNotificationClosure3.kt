/*
 * Logs the received throwable through Timber at error level, stack trace included.
 */
package com.nordanex.thor.screens.simple_menu

import timber.log.Timber

internal object SimpleMenuPresenterHandleReservationApproachingNotificationClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
