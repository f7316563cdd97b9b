/*
 * Describes each profile menu entry: its section, whether it needs a signed-in user, its title
 * string and an optional icon. getProfileRoutes filters these entries by section, login state and
 * feature flags. It keeps declaration order, so the order here is the order of the set it returns
 * for a section.
 */
package com.nordanex.thor.ui.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R

/**
 * iconRes defaults to null, and SIGN_IN and LOGOUT rely on that default. isCustomMenuLink is a
 * plain constructor parameter, not a stored property.
 */
enum class ProfileNavRoutes(
    val section: ProfileRouteSection,
    val requiresLogin: Boolean,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int? = null,
    isCustomMenuLink: Boolean = false,
) {
    MY_PROFILE(
        section = ProfileRouteSection.ACCOUNT,
        requiresLogin = true,
        titleRes = R.string.nav_profile,
        iconRes = R.drawable.ic_profile,
    ),
    MY_VEHICLE(
        section = ProfileRouteSection.ACCOUNT,
        requiresLogin = true,
        titleRes = R.string.nav_vehicle,
        iconRes = R.drawable.ic_vehicle,
    ),
    MY_WALLET(
        section = ProfileRouteSection.ACCOUNT,
        requiresLogin = true,
        titleRes = R.string.nav_payment,
        iconRes = R.drawable.ic_regular_main_wallet_v2,
    ),
    RFID_CARDS(
        section = ProfileRouteSection.ACCOUNT,
        requiresLogin = true,
        titleRes = R.string.nav_rfid,
        iconRes = R.drawable.ic_auth_card,
    ),
    PAST_SESSIONS(
        section = ProfileRouteSection.ACCOUNT,
        requiresLogin = true,
        titleRes = R.string.nav_sessions,
        iconRes = R.drawable.ic_sessions,
    ),
    /**
     * LANGUAGE is the only ACCOUNT entry with requiresLogin false, so it is the one account item a
     * signed-out user still gets.
     */
    LANGUAGE(
        section = ProfileRouteSection.ACCOUNT,
        requiresLogin = false,
        titleRes = R.string.nav_language,
        iconRes = R.drawable.ic_language,
    ),
    SETTINGS(
        section = ProfileRouteSection.ACCOUNT,
        requiresLogin = true,
        titleRes = R.string.nav_settings,
        iconRes = R.drawable.ic_settings,
    ),
    /**
     * HELP_DESK needs login, but the other help entries do not, except CUSTOM_MENU_LINK. Signed
     * out, this section holds only TIPS_AND_TRICKS, OUR_SERVICE and, when their flags are on, NEWS
     * and FAQ.
     */
    HELP_DESK(
        section = ProfileRouteSection.HELP_DESK_AND_CONTACT,
        requiresLogin = true,
        titleRes = R.string.nav_support,
        iconRes = R.drawable.ic_helpdesk_v2,
    ),
    TIPS_AND_TRICKS(
        section = ProfileRouteSection.HELP_DESK_AND_CONTACT,
        requiresLogin = false,
        titleRes = R.string.nav_help,
        iconRes = R.drawable.ic_help,
    ),
    OUR_SERVICE(
        section = ProfileRouteSection.HELP_DESK_AND_CONTACT,
        requiresLogin = false,
        titleRes = R.string.nav_our_service,
        iconRes = R.drawable.ic_our_service,
    ),
    NEWS(
        section = ProfileRouteSection.HELP_DESK_AND_CONTACT,
        requiresLogin = false,
        titleRes = R.string.nav_news,
        iconRes = R.drawable.ic_news,
    ),
    FAQ(
        section = ProfileRouteSection.HELP_DESK_AND_CONTACT,
        requiresLogin = false,
        titleRes = R.string.nav_faq,
        iconRes = R.drawable.ic_faq,
    ),
    /**
     * SIGN_IN and LOGOUT both have requiresLogin false, so getProfileRoutes returns both for OTHER
     * whatever the login state.
     */
    SIGN_IN(
        section = ProfileRouteSection.OTHER,
        requiresLogin = false,
        titleRes = R.string.login,
    ),
    /**
     * CUSTOM_MENU_LINK is declared between SIGN_IN and LOGOUT but belongs to
     * HELP_DESK_AND_CONTACT, so it comes last in that section. It appears only when signed in and
     * when customMenuLinkEnabled is true.
     */
    CUSTOM_MENU_LINK(
        section = ProfileRouteSection.HELP_DESK_AND_CONTACT,
        requiresLogin = true,
        titleRes = R.string.custom_menu_link_1,
        iconRes = R.drawable.ic_custom_energy,
        isCustomMenuLink = true,
    ),
    LOGOUT(
        section = ProfileRouteSection.OTHER,
        requiresLogin = false,
        titleRes = R.string.logout,
    ),
}
