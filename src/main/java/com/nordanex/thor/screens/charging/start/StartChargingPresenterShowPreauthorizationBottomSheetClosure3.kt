/*
 * Logs each received throwable via Timber's error method and does nothing else.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal class StartChargingPresenterShowPreauthorizationBottomSheetClosure3(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
