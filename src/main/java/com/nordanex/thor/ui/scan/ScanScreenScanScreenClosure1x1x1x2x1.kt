/*
 * Callback taking a string: it first sets bottomSheetShown to false, then forwards the string
 * unchanged to onScanSuccess.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.runtime.MutableState

internal class ScanScreenScanScreenClosure1x1x1x2x1(
    private val onScanSuccess: (String) -> Unit,
    private val bottomSheetShown: MutableState<Boolean>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        bottomSheetShown.value = false
        onScanSuccess(it)
    }
}
