/*
 * Maps pager positions of the current-charging screen to page controllers and tab title resources.
 * With limits enabled there are three pages: time, limits and location. With limits disabled the
 * size drops to two, and getRealIndex sends position 1 to the location page, so the visible
 * positions stay contiguous.
 */
package com.nordanex.thor.screens.charging.current_v3

import android.os.Bundle
import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter

@ScreenScope
class CurrentChargingV3PageFactory(private val areLimitsEnabled: Boolean = true) : PageFactory {

    override fun get(index: Int): Controller {
        return when (getRealIndex(index)) {
            INDEX_TIME -> CurrentChargingTimingsController.newInstance()
            INDEX_LIMITS -> CurrentChargingV3LimitsController.newInstance()
            INDEX_LOCATION -> LocationDetailsController.newInstance()
            else -> {
                val args = Bundle()

                args.putParcelable("chargingLimitsDataObjectKey", ChargingLimitsPresenter.LimitsInitObject(null, null))
                return ChargingLimitsController(args)
            }
        }
    }

    @StringRes
    override fun getTitleResourceId(index: Int): Int {
        return when (getRealIndex(index)) {
            INDEX_TIME -> R.string.tab_charging
            INDEX_LIMITS -> R.string.tab_limits
            else -> R.string.location
        }
    }

    override fun getSize() = if (areLimitsEnabled) 3 else 2

    /**
     * Example: with limits disabled, index 1 becomes 2 (location), while 0 and every other index
     * pass through unchanged.
     */
    private fun getRealIndex(index: Int): Int {
        return when (index) {
            INDEX_LIMITS -> if (areLimitsEnabled) INDEX_LIMITS else INDEX_LOCATION
            else -> index
        }
    }

    companion object {
        const val INDEX_TIME = 0
        const val INDEX_LIMITS = 1
        const val INDEX_LOCATION = 2
    }
}
