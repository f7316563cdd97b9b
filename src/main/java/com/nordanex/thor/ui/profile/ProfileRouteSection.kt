package com.nordanex.thor.ui.profile

/**
 * Menu groups; each route belongs to exactly one.
 */
internal enum class ProfileRouteSection {
    ACCOUNT,
    HELP_DESK_AND_CONTACT,
    OTHER,
}
