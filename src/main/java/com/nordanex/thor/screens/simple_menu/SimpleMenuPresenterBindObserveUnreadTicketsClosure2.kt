/*
 * Logs a fixed message about updating counters at error level, without the throwable's details.
 */
package com.nordanex.thor.screens.simple_menu

import timber.log.Timber

internal object SimpleMenuPresenterBindObserveUnreadTicketsClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e("Error updating counters")
}
