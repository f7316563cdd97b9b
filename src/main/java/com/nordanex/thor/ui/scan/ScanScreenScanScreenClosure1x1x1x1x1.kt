/*
 * Callback that sets the shared bottomSheetShown state to true each time it runs.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.runtime.MutableState

internal class ScanScreenScanScreenClosure1x1x1x1x1(
    private val bottomSheetShown: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        bottomSheetShown.value = true
    }
}
