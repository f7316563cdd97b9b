/*
 * Parcelable navigation resolver: when invoked, it pops the navigator once and then opens the scan
 * pager for ScanType.START_CHARGING with the stored ScannerPagerData and a null third argument.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcelable

import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator

import kotlinx.parcelize.Parcelize

@Parcelize
class ScanStartChargingNavitaionResolver(
    val data: ScannerPagerData
) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToScanPager(ScanType.START_CHARGING, data, null)
    }
}
