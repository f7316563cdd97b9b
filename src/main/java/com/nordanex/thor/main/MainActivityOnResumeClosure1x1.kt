/*
 * Flow collector that, on each emitted Boolean, hands the stored deeplink Uri to the activity's
 * deeplink handler and then sets the activity's intent to null.
 */
package com.nordanex.thor.main

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityOnResumeClosure1x1(
    val activity: MainActivity,
    val data: Uri
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.deeplinkHandler.onDeeplinkReceived(data)
        activity.intent = null
    }
}
