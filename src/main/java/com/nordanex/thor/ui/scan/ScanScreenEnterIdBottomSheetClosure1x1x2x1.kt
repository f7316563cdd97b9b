/*
 * Callback that hands the text state's value, read at call time, to onScanSuccess.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.runtime.MutableState

internal class ScanScreenEnterIdBottomSheetClosure1x1x2x1(
    private val onScanSuccess: (String) -> Unit,
    private val text: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        onScanSuccess(text.value)
    }
}
