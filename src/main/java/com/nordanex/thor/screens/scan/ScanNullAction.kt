/*
 * Scan result action that ignores the scanned text and completes at once with false, without any
 * lookup, navigation or popup.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import javax.inject.Inject

@ScreenScope
class ScanNullAction @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: ActivityViewModel
) : ScanController.ScanResultAction {
    override fun onResult(scanResult: String): Single<Boolean> {
        return Single.just(false)
    }
}
