/*
 * Update block for the child container view that fills an empty child router with the controller's
 * current route.
 */
package com.nordanex.thor.ui.home

import android.view.View

/**
 * Shows the selected route's screen when the child router has none yet, as on the first
 * composition; later route changes are handled by the item selection.
 *
 * @param controller The bottom navigation controller holding the child router.
 */
internal class BottomNavControllerComposeContentClosure3x2(
    private val controller: BottomNavController,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // While childRouter is null the safe call yields null, which is not false, so nothing
        // happens.
        if (controller.childRouter?.hasRootController() == false) {
            controller.setChildRouter(controller.navRoute)
        }
    }
}
