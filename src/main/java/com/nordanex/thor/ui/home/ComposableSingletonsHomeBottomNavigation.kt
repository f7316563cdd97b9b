/*
 * Draws the home bottom navigation twice, stacked in a top-aligned column: first with the first
 * item selected, then with the last. Both bars share one remembered set of four items, use a
 * preview localisation service and ignore selection clicks. Only the profile item asks for a
 * notification warning.
 */
package com.nordanex.thor.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService

// Shows the bottom navigation once with the first and once with the last item active
internal val lambda_1: @Composable () -> Unit = {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val bottomNavItems = remember {
            // Kotlin's setOf keeps insertion order, so first() gives the MAP item and last() gives
            // the PROFILE item.
            setOf(
                HomeNavItem(
                    HomeNavRoutes.MAP,
                    R.drawable.ic_main_map,
                    R.string.nav_map
                ),
                HomeNavItem(
                    HomeNavRoutes.SCAN,
                    R.drawable.ic_main_scan,
                    R.string.scan_title
                ),
                HomeNavItem(
                    HomeNavRoutes.LIST,
                    R.drawable.ic_main_list,
                    R.string.nav_list
                ),
                HomeNavItem(
                    HomeNavRoutes.PROFILE,
                    R.drawable.ic_main_profile,
                    R.string.nav_profile,
                    showNotificationWarning = true
                )
            )
        }
        // A plain local variable, not Compose state, so reassigning it only changes what the
        // second bar receives.
        var selectedNavigationItem = bottomNavItems.first()

        HomeBottomNavigation(
            PreviewLocalisationService(),
            selectedItem = selectedNavigationItem,
            items = bottomNavItems,
            onSelectItem = {})

        // The first bar has already been given MAP, so only the second bar shows PROFILE as
        // selected.
        selectedNavigationItem = bottomNavItems.last()

        HomeBottomNavigation(
            PreviewLocalisationService(),
            selectedItem = selectedNavigationItem,
            items = bottomNavItems,
            onSelectItem = {})
    }
}
