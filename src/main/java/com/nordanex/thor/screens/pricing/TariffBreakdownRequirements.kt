/*
 * Parcelable IDs that pick which connector's tariffs the pricing presenter requests.
 */
package com.nordanex.thor.screens.pricing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffBreakdownRequirements(
    val connectorId: Long,
    val chargePointId: Long,
    val locationId: String
) : Parcelable
