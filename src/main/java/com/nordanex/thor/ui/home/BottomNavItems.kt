/*
 * Builds the home bottom-bar entries, each pairing a route with an icon and label; only the
 * profile entry gets the warning flag.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.R

fun getNavItems(showNotificationWarning: Boolean = false): Set<HomeNavItem> {
    // setOf keeps insertion order, so the tabs iterate as map, scan, list, profile.
    return setOf(
        HomeNavItem(HomeNavRoutes.MAP, R.drawable.ic_main_map, R.string.nav_map),
        HomeNavItem(HomeNavRoutes.SCAN, R.drawable.ic_main_scan, R.string.nav_scan),
        HomeNavItem(HomeNavRoutes.LIST, R.drawable.ic_main_list, R.string.nav_list),
        HomeNavItem(HomeNavRoutes.PROFILE, R.drawable.ic_main_profile, R.string.nav_account, showNotificationWarning)
    )
}
