/*
 * Function object that stores each new string in the shared text state, replacing the old value.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.runtime.MutableState

internal class ScanScreenEnterIdBottomSheetClosure1x1x1x1(
    private val text: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(newText: String) {
        text.value = newText
    }
}
