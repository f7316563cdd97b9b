/*
 * Function object that passes each throwable it receives to the given Timber forest's error log.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import timber.log.Timber

internal class BottomSheetRfidPrimaryActivateFragmentSetupVisibleFieldsClosure2(private val receiver: Timber.Forest) : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }

}
