/*
 * Handles a tap on a bottom navigation item. The selected route state changes first, so the bar
 * reflects the tap. The remembered route may then be updated, and finally the child router is
 * switched to the route's screen.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState

/**
 * Selects the tapped item's route and shows its screen in the child router.
 *
 * @param controller The bottom navigation controller holding the child router.
 * @param selectedNavRoute The Compose state of the selected route.
 */
internal class BottomNavControllerComposeContentClosure2x2(
    private val controller: BottomNavController,
    private val selectedNavRoute: MutableState<HomeNavRoutes>,
) : (HomeNavItem) -> Unit {
    override fun invoke(item: HomeNavItem) {
        selectedNavRoute.value = item.navRoute
        // Only routes shown inside the bottom navigation are remembered as the route to come
        // back to.
        if (!controller.shouldHandleSpecialNavCase(item.navRoute)) {
            controller.lastNonProtectedRoute = item.navRoute
        }
        // The switch comes after lastNonProtectedRoute is updated, so a route handled as a special
        // case leaves the remembered route unchanged.
        controller.setChildRouter(item.navRoute)
    }
}
