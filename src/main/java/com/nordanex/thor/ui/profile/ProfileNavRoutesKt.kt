/*
 * Picks the profile menu entries for one section as an ordered set. An entry must match the
 * section, pass the login check and pass its own feature flag.
 */
@file:JvmName("ProfileNavRoutesKt")

package com.nordanex.thor.ui.profile

internal fun getProfileRoutes(
    profileRouteSection: ProfileRouteSection,
    isLoggedIn: Boolean,
    showFaq: Boolean,
    showNews: Boolean,
    showRfid: Boolean,
    customMenuLinkEnabled: Boolean,
) = ProfileNavRoutes.entries
    .filter {
        // For example, section OTHER while signed out yields SIGN_IN and LOGOUT, because neither
        // requires login.
        it.section == profileRouteSection &&
            (isLoggedIn || !it.requiresLogin) &&
            when (it) {
                ProfileNavRoutes.FAQ -> showFaq
                ProfileNavRoutes.NEWS -> showNews
                ProfileNavRoutes.RFID_CARDS -> showRfid
                ProfileNavRoutes.CUSTOM_MENU_LINK -> customMenuLinkEnabled
                else -> true
            }
    }.toSet()
