/*
 * Renders the account tab: a gradient header that greets the user, then a rounded, scrollable
 * sheet with two menu sections, a login or logout button and a version line. AccountScreen passes
 * the login state and visibility flags to getProfileRoutes once per section. It hands each
 * resulting route set to AccountOptionSection, which turns the payment, invoice and help desk
 * inputs into optional badges and draws one AccountOption row per route. Nothing here navigates:
 * every row and button only reports a ProfileNavRoutes value through onRouteClick, and the caller
 * acts on it. Labels are looked up through LocalisationService, and build flavours containing
 * "meridian" switch several tints to the secondary branding colour.
 */
package com.nordanex.thor.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordanex.thor.BuildConfig
import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.util.capitalized
import com.nordanex.thor.util.extensions.setTagAndId

/**
 * Only the first four parameters are required. Every badge input and show flag defaults to off, so
 * a caller that passes nothing more gets a screen with no badges, and the show flags reach
 * getProfileRoutes unchanged.
 */
@Composable
fun AccountScreen(
    localisationService: LocalisationService,
    loggedIn: Boolean,
    username: String,
    onRouteClick: (ProfileNavRoutes) -> Unit,
    helpdeskNotificationCount: Int = 0,
    paymentWarning: Boolean = false,
    invoiceWarning: Boolean = false,
    showFaq: Boolean = false,
    showNews: Boolean = false,
    showRfid: Boolean = false,
    customMenuLinkEnabled: Boolean = false,
) {
    // The top colour blends into the bottom colour over the first tenth of the height, and the
    // bottom colour fills the rest; on a column 800dp tall the blend covers the top 80dp.
    val gradientBrush = Brush.verticalGradient(
        colorStops = arrayOf(
            0f to AppColor.brandingGradientATop,
            0.1f to AppColor.brandingGradientABottom,
            1f to AppColor.brandingGradientABottom,
        ),
    )
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(gradientBrush),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The greeting texts take 60% of the header width and the illustration sits beside
            // them, both aligned to the row's bottom edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .padding(start = 25.dp, end = 25.dp, top = 15.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(0.6f),
                    horizontalAlignment = Alignment.Start
                ) {
                    NordanexText(
                        localisationService.getLocalizedText(R.string.welcome),
                        modifier = Modifier.padding(bottom = 10.dp),
                        style = AppTypography.roboto_text_1_regular,
                        color = if (BuildConfig.FLAVOR.contains("meridian")) {
                            AppColor.brandingSecondary
                        } else {
                            AppColor.textAltPrimary
                        }
                    )
                    // takeIf checks only loggedIn, so a logged-in user with an empty username gets
                    // an empty line, while a logged-out user always sees the localised
                    // unauthorised subtitle, whatever username holds.
                    NordanexText(
                        username.takeIf { loggedIn } ?: localisationService.getLocalizedText(R.string.account_unauthorized_subtitle),
                        modifier = Modifier.padding(bottom = 25.dp),
                        style = if (loggedIn) {
                            AppTypography.roboto_heading_large_1_bold
                        } else {
                            AppTypography.roboto_text_1_regular
                        },
                        color = if (BuildConfig.FLAVOR.contains("meridian")) {
                            AppColor.brandingSecondary
                        } else {
                            AppColor.textAltPrimary
                        }
                    )
                }
                Image(
                    painter = painterResource(R.drawable.account_header),
                    contentDescription = "Car charging",
                    modifier = Modifier
                        .size(170.dp)
                        .setTagAndId("car_charging"),
                    contentScale = ContentScale.FillBounds
                )
            }
            // weight(1f) gives this sheet all height left below the header. Clip and background
            // come before verticalScroll, so the rounded corners and sheet colour stay in place
            // and only the children scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 30.dp,
                            topEnd = 30.dp,
                        )
                    )
                    .background(AppColor.backgroundSecondary)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                // Both sections receive the same three warning inputs. A badge appears only on the
                // route that input belongs to, so an input has no visible effect when its route is
                // not in the set returned for either section.
                AccountOptionSection(
                    localisationService,
                    localisationService.getLocalizedText(R.string.account),
                    getProfileRoutes(ProfileRouteSection.ACCOUNT, loggedIn, showFaq, showNews, showRfid, customMenuLinkEnabled),
                    onRouteClick,
                    paymentWarning,
                    invoiceWarning,
                    helpdeskNotificationCount
                )
                AccountOptionSection(
                    localisationService,
                    localisationService.getLocalizedText(R.string.nav_group_help_desk_contact),
                    getProfileRoutes(ProfileRouteSection.HELP_DESK_AND_CONTACT, loggedIn, showFaq, showNews, showRfid, customMenuLinkEnabled),
                    onRouteClick,
                    paymentWarning,
                    invoiceWarning,
                    helpdeskNotificationCount
                )
                // Exactly one of the two buttons is shown, chosen by loggedIn.
                if (loggedIn) {
                    AccountLogoutSection(localisationService, onRouteClick)
                } else {
                    AccountLoginRegisterSection(
                        localisationService,
                        onRouteClick
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 35.dp, bottom = 5.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label is localised, but the number after the colon is a literal in this
                    // string, so it changes only when this line is edited.
                    NordanexText(
                        text = localisationService.getLocalizedText(R.string.version) + ": 2025.3.1",
                        style = AppTypography.roboto_text_3_regular,
                        color = AppColor.textMainTertiary
                    )
                }
            }
        }
    }
}

/**
 * Draws a centred, capitalised title, then one AccountOption per route in the set's iteration
 * order; each route gets at most one badge.
 */
@Composable fun AccountOptionSection(
    localisationService: LocalisationService,
    title: String,
    profileRoutes: Set<ProfileNavRoutes>,
    onRouteClick: (ProfileNavRoutes) -> Unit,
    paymentWarning: Boolean,
    invoiceWarning: Boolean,
    helpdeskNotificationCount: Int,
) {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NordanexText(
            text = title.capitalized(),
            style = AppTypography.roboto_text_1_bold,
            color = AppColor.textMainTertiary,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp, bottom = 15.dp)
        )
        profileRoutes.forEach { nav ->
            val warning: MenuWarning? = when (nav) {
                // Payment and invoice warnings are built with only showCount = false, so no count
                // is passed in from here.
                ProfileNavRoutes.MY_WALLET -> if (paymentWarning) MenuWarning(showCount = false) else null
                ProfileNavRoutes.PAST_SESSIONS -> if (invoiceWarning) MenuWarning(showCount = false) else null
                // With helpdeskNotificationCount = 3 the row gets MenuWarning(3, true) and
                // AccountOption shows "3"; a count of 0 or below gives no badge.
                ProfileNavRoutes.HELP_DESK -> if (helpdeskNotificationCount > 0) MenuWarning(helpdeskNotificationCount, true) else null
                else -> null
            }
            AccountOption(localisationService, nav, onRouteClick, warning)
        }
    }
}

@Composable fun AccountOption(
    localisationService: LocalisationService,
    navRoute: ProfileNavRoutes,
    onRouteClick: (ProfileNavRoutes) -> Unit,
    warning: MenuWarning?,
) {
    // One tappable menu row: an optional icon, the localised title, an optional red badge and a
    // trailing arrow, with a divider underneath.
    Column(
        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes after padding, so the 8dp side and bottom padding lies outside the tap
        // area. The tag is the route's enum name in lower case, so MY_WALLET gives my_wallet.
        Row(modifier = Modifier
            .setTagAndId(navRoute.name.lowercase())
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .clickable { onRouteClick(navRoute) }, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Routes without an icon skip it, but the 16dp spacer after it still indents the
            // title.
            navRoute.iconRes?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = if (BuildConfig.FLAVOR.contains("meridian")) {
                        AppColor.brandingSecondary
                    } else {
                        AppColor.textMainPrimary
                    }
                )
            }

            Spacer(modifier = Modifier.width(16.dp))
            NordanexText(
                text = localisationService.getLocalizedText(navRoute.titleRes),
                style = AppTypography.roboto_text_1_regular
            )

            // This weighted spacer takes all free width and pushes the badge and arrow to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            warning?.let { info ->
                Box(
                    modifier = Modifier
                        .size(15.dp)
                        .background(AppColor.statusError, shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // A positive notificationCount is shown as digits; zero or less shows "!".
                    NordanexText(
                        text = if (info.notificationCount > 0) info.notificationCount.toString() else "!",
                        color = Color.White,
                        style = AppTypography.roboto_text_3_medium)
                }
            }

            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "Arrow Right",
                modifier = Modifier.size(30.dp),
                tint = Color.Gray
            )
        }
        // Every row, including the last in a section, gets its own divider.
        HorizontalDivider()
    }
}

/**
 * Shown only when logged out. The weighted spacer pushes the login button to the end of the row,
 * and tapping it reports SIGN_IN.
 */
@Composable fun AccountLoginRegisterSection(
    localisationService: LocalisationService,
    onRouteClick: (ProfileNavRoutes) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(1f))
        NordanexButton(
            localisationService.getLocalizedText(R.string.login),
            onClick = {
                onRouteClick(ProfileNavRoutes.SIGN_IN)
            }
        )
    }
}

/**
 * Shown only when logged in. The button's tag is the resource entry name of R.string.logout, read
 * through MyApplication.context, so it follows that resource's name and not the translated label.
 */
@Composable fun AccountLogoutSection(
    localisationService: LocalisationService,
    onRouteClick: (ProfileNavRoutes) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        NordanexButton(
            localisationService.getLocalizedText(R.string.logout),
            style = NordanexButtonStyle.secondaryNegativeButton,
            modifier = Modifier.setTagAndId(MyApplication.context.resources.getResourceEntryName(R.string.logout)),
            onClick = { onRouteClick(ProfileNavRoutes.LOGOUT) }
        )
    }
}

/**
 * Previews take their LocalisationService from MockDependencies. This one builds the logged-in
 * account section with every show flag off and no warnings.
 */
@PreviewThemes
@Composable
fun AccountOptionSectionPreview() = PreviewSurface {
    AccountOptionSection(
        MockDependencies().getLocalisationService(),
        "Account",
        getProfileRoutes(ProfileRouteSection.ACCOUNT, true, false, false, false, false),
        {},
        false,
        false,
        0,
    )
}

/**
 * Shows a single row carrying a warning that was built without a count.
 */
@PreviewThemes
@Composable
fun AccountOptionPreview() = PreviewSurface {
    AccountOption(
        MockDependencies().getLocalisationService(),
        ProfileNavRoutes.MY_PROFILE,
        {},
        MenuWarning(showCount = false)
    )
}

/**
 * Previews the login row; its click handler does nothing.
 */
@PreviewThemes
@Composable
fun AccountLoginRegisterSectionPreview() = PreviewSurface {
    AccountLoginRegisterSection(
        MockDependencies().getLocalisationService(),
        {}
    )
}

/**
 * Previews the logout row with the secondary negative button style.
 */
@PreviewThemes
@Composable
fun AccountLogoutSectionPreview() = PreviewSurface {
    AccountLogoutSection(
        MockDependencies().getLocalisationService(),
        {}
    )
}

/**
 * Passes only the four required arguments, so it shows a logged-in user with no badges and every
 * show flag off.
 */
@PreviewThemes
@Composable
fun AccountScreenPreview() = PreviewSurface {
    AccountScreen(
        MockDependencies().getLocalisationService(),
        true,
        "John Doe",
        {}
    )
}
