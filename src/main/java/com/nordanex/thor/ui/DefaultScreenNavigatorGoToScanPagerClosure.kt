/*
 * Defers creation of a ScanPagerController until invoked, passing the stored scan type, pager data
 * and optional callback. A null callback is forwarded to newInstance as null.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData

internal class DefaultScreenNavigatorGoToScanPagerClosure(
    private val scanType: ScanType,
    private val data: ScannerPagerData,
    private val callback: ScanCallback?
) : () -> Controller {
    override fun invoke(): Controller = ScanPagerController.newInstance(scanType, data, callback)
}
