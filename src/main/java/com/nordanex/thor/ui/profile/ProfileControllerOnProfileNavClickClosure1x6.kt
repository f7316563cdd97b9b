package com.nordanex.thor.ui.profile

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.ui.ScreenNavigator
import timber.log.Timber

/**
 * Navigation guard that conditionally navigates to the RFID screen or logs a debug message.
 *
 * @param navigator The screen navigator to delegate to when RFID is enabled.
 */
internal class ProfileControllerOnProfileNavClickClosure1x6(
    private val navigator: ScreenNavigator,
) : (InstanceData) -> Unit {
    override fun invoke(data: InstanceData) {
        // Navigation happens only when the RFID list flag is set; otherwise the click is dropped
        // and only a debug line is logged.
        if (data.rfidShowListEnabled) {
            navigator.goToRfid()
        } else {
            Timber.d("RFID card list is disabled, navigation blocked.")
        }
    }
}
