package com.nordanex.thor.ui.profile

/**
 * Delegates profile navigation clicks to the controller.
 *
 * @param controller The profile controller to delegate to.
 */
internal class ProfileControllerComposeContentClosure3(
    private val controller: ProfileController,
) : (ProfileNavRoutes) -> Unit {
    /**
     * Holds no state of its own, so every route is forwarded unchanged.
     */
    override fun invoke(route: ProfileNavRoutes) {
        controller.onProfileNavClick(route)
    }
}
