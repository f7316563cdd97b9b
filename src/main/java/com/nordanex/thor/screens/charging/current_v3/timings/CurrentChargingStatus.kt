/*
 * Maps a numeric charging status id to the colour, title and gradient resources used to show it.
 * find returns the first entry with a matching id and falls back to NORMAL.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import com.nordanex.thor.R

enum class CurrentChargingStatus
(
        val id: Int,
        val colorRes: Int = R.color.status_alert,
        val titleRes: Int = -1,
        val gradientRes: Int = R.drawable.gradient_main_half,
) {
    // NORMAL keeps every default, including titleRes -1.
    NORMAL(-1),

    PAUSED_BY_CHARGER(10, R.color.colorPrimary, R.string.current_charging_paused_charger_desc, R.drawable.gradient_main_half),
    PAUSED_BY_VEHICLE(11, R.color.colorPrimary, R.string.current_charging_paused_vehicle_desc, R.drawable.gradient_main_half),

    FAULT(2, R.color.connector_faulty, R.string.current_charging_fault_title, R.drawable.gradient_error_half),
    NO_COMMUNICATION(-2, R.color.no_communication_color, R.string.current_charging_no_connection, R.drawable.gradient_no_communication_half);

    companion object {
        /**
         * For example, find(11) gives PAUSED_BY_VEHICLE, while an unknown id such as 5 gives
         * NORMAL, the same as find(-1).
         */
        fun find(id: Int): CurrentChargingStatus =
            CurrentChargingStatus.values().firstOrNull { it.id == id } ?: CurrentChargingStatus.NORMAL
    }
}
