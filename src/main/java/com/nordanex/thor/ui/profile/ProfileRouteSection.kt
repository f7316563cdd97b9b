/*
 * Names the sections that getProfileRoutes uses to group profile menu entries.
 */
package com.nordanex.thor.ui.profile

enum class ProfileRouteSection {
    ACCOUNT,
    HELP_DESK_AND_CONTACT,
    OTHER,
}
