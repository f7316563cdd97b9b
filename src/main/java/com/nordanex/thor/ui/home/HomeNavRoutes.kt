/*
 * Lists the ten routes a HomeNavItem can point to through navRoute.
 */
package com.nordanex.thor.ui.home

enum class HomeNavRoutes {
    MAP,
    SCAN,
    LIST,
    PROFILE,
    FAVOURITES,
    MY_WALLET,
    SESSIONS,
    PAYMENT_CARDS,
    MY_SERVICES,
    HELPDESK
}
