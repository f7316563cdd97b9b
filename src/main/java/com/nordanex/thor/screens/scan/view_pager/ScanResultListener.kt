/*
 * Single-method callback that ScanPagerPresenter implements to receive scan page values.
 */
package com.nordanex.thor.screens.scan.view_pager

interface ScanResultListener {
    fun onResult(value: String)
}
