/*
 * The declaration order fixes ordinal() values, so SIMPLE is 0 and WAITING_FOR_DATA is 3.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

/**
 * How the charging gauge of the current session is shown: the simple or advanced view the user
 * switches between, the roaming view, or the view shown until the first session data arrives.
 */
enum class CurrentChargingViewMode {
    SIMPLE,
    ADVANCED,
    ROAMING,
    WAITING_FOR_DATA
}
