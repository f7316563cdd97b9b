/*
 * Wraps a CodeScanner in a FrameLayout, so the scan screen can run the camera through three calls:
 * start, stop and setTorchEnabled.
 */
package com.nordanex.thor.screens.scan

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView

/**
 * Camera preview of the scan page. It holds the code scanner's view, hands each decoded code to
 * the callback on the main thread and restarts the preview afterwards, so the next code is read.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val scannerView = CodeScannerView(context)
    private val codeScanner = CodeScanner(context, scannerView)

    init {
        addView(scannerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun start(callback: ScanCallback) {
        codeScanner.setDecodeCallback { result ->
            post {
                callback.onValueScanned(result.text)
                codeScanner.startPreview()
            }
        }
        codeScanner.startPreview()
    }

    fun stop() {
        // The callback is removed before resources are released, so no new code is delivered once
        // stop has run.
        codeScanner.setDecodeCallback(null)
        codeScanner.releaseResources()
    }

    fun setTorchEnabled(enabled: Boolean) {
        codeScanner.setFlashEnabled(enabled)
    }
}
