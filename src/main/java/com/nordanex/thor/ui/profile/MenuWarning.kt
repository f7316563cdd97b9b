/*
 * Pairs a notification count, zero by default, with a required flag for showing it.
 */
package com.nordanex.thor.ui.profile

data class MenuWarning(
    val notificationCount: Int = 0,
    val showCount: Boolean
)
