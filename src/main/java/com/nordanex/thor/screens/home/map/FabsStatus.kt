/*
 * One snapshot of floating-button state: optional booking, running charging sessions and QR-scan
 * availability.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.views.ViewLabelFabStatus

data class FabsStatus(
    val booking: Booking?,
    val runningSessions: List<ViewLabelFabStatus.ChargingState>,
    val qrScanEnabled: Boolean
)
