/*
 * Listener that receives one scanned value as a string.
 */
package com.nordanex.thor.screens.scan

interface ScanCallback {
    fun onValueScanned(value: String)
}
