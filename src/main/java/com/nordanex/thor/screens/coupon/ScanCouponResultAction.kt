/*
 * Saves a scanned code as a coupon, reports the outcome with a popup, and leaves the screen only
 * on success.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * One instance per screen, with no state beyond the injected services.
 */
@ScreenScope
class ScanCouponResultAction @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val rootViewModel: ActivityViewModel
) : ScanController.ScanResultAction {
    /**
     * Saves the scanned code as the user's coupon and emits true after going back to the coupon
     * list, or false after showing the error popup.
     */
    override fun onResult(scanResult: String): Single<Boolean> {
        // The map runs on the main thread, where popups and navigation belong, and an onError from
        // saveCoupon skips the map, so the caller receives that error with no popup shown.
        return privateRepository.saveCoupon(scanResult)
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                if (result.isError) {
                    // The popup text is null when the result carries no error object.
                    rootViewModel.onPopup().accept(Popup(PopupType.ERROR, result.error?.message))
                    false
                } else {
                    rootViewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                    screenNavigator.pop()
                    true
                }
            }
    }
}
