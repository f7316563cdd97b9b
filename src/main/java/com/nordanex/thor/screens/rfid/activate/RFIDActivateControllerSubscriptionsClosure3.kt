/*
 * Reacts to each bottom-sheet visibility value. NONE dismisses both activation fragments on the
 * controller, and every other value is passed to setFragment. Nothing happens while the view is
 * null, and any exception is logged rather than thrown.
 */
package com.nordanex.thor.screens.rfid.activate

import android.view.View
import timber.log.Timber

internal class RFIDActivateControllerSubscriptionsClosure3(private val view: View?, private val controller: RFIDActivateController) : (RfidActivateBottomSheetVisibility?) -> Unit {
    override fun invoke(state: RfidActivateBottomSheetVisibility?) {
        try {
            view?.run {
                when (state) {
                    RfidActivateBottomSheetVisibility.NONE -> {
                        controller.primaryActivateFragment?.dismiss()
                        // Clearing the references right after dismissing means a later NONE finds
                        // nothing to dismiss again.
                        controller.primaryActivateFragment = null
                        controller.thirdPartyActivateFragment?.dismiss()
                        controller.thirdPartyActivateFragment = null
                    }
                    RfidActivateBottomSheetVisibility.PRIMARY -> controller.setFragment(state!!)
                    // A null state fails here and is logged below
                    else -> controller.setFragment(state!!)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
