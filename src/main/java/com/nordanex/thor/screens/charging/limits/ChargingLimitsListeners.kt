/*
 * Holds the three switch callbacks and the edit-time click handler that the limits screen hands to
 * its layout binding.
 */
package com.nordanex.thor.screens.charging.limits

import android.view.View

data class ChargingLimitsListeners(
        val energyLimitsSwitchListener: (Boolean) -> Unit,
        val eightyPercentLimitsSwitchListener: (Boolean) -> Unit,
        val timeLimitsSwitchListener: (Boolean) -> Unit,
        val editTimeLimitsOnClickListener: (View) -> Unit
)
