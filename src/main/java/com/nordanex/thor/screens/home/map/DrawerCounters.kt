/*
 * Holds two drawer badge counts: unread support tickets and available coupons.
 */
package com.nordanex.thor.screens.home.map

data class DrawerCounters(
    val unreadSupportTicketsCounter: Int,
    val availableCouponsCounter: Int
)
