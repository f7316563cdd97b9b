/*
 * Immutable snapshot of the charging-limit screen: enabled and selected flags for each limit,
 * optional limit values, and a formatted time string.
 */
package com.nordanex.thor.screens.charging.limits

import org.threeten.bp.ZonedDateTime

/**
 * The default time limit is three hours after each instance is constructed.
 */
data class ChargingLimitsState(
    val sessionSocEnabled : Boolean = false,
    val sessionTimeEnabled : Boolean = false,
    val sessionEnergyEnabled : Boolean = false,
    val socSelected: Boolean = false,
    val timeSelected: Boolean = false,
    val sessionEnergySelected: Boolean = false,
    val sessionEnergyLimit: Float? = null,
    val socLimit: Float? = null,
    val timeLimit: ZonedDateTime = ZonedDateTime.now().plusHours(3),
    val addedRangeValue: Float? = null,
    val capacityLimitValue: Float? = null,
    val timeLimitString: String = "",
)
