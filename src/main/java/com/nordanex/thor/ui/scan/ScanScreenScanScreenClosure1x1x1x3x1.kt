/*
 * Callback that sets the shared bottomSheetShown state to false, with no other effect.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.runtime.MutableState

internal class ScanScreenScanScreenClosure1x1x1x3x1(
    private val bottomSheetShown: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        bottomSheetShown.value = false
    }
}
