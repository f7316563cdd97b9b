/*
 * Pairs a home route with its icon and text values; the warning flag defaults to false.
 */
package com.nordanex.thor.ui.home

data class HomeNavItem(
    val navRoute: HomeNavRoutes,
    val icon: Int,
    val text: Int,
    val showNotificationWarning: Boolean = false
)
