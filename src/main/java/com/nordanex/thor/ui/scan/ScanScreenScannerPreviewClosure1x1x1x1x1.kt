/*
 * Callback that calls startPreview on the captured CodeScanner each time it is invoked.
 */
package com.nordanex.thor.ui.scan

import com.budiyev.android.codescanner.CodeScanner

internal class ScanScreenScannerPreviewClosure1x1x1x1x1(
    private val scanner: CodeScanner,
) : () -> Unit {

    override fun invoke() {
        scanner.startPreview()
    }
}
