/*
 * Picks an icon based on whether the navigation items from getNavItems include a FAVOURITES route.
 * If one does, it draws the list drawable labelled and tagged "List". Otherwise it draws the
 * material FavoriteBorder vector labelled and tagged "Favourites". Both icons are 30dp and use the
 * secondary main text colour.
 */
package com.nordanex.thor.ui.home

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.extensions.setTagAndId

internal object ComposableSingletonsHomeScreenKtClosure3 {
    @Composable
    operator fun invoke() {
        val navItems = getNavItems()

        // Icon returns Unit, which is never null, so the elvis branch runs only when no item
        // matches. That includes the case where getNavItems returns an empty collection.
        navItems.firstOrNull { it.navRoute == HomeNavRoutes.FAVOURITES }
            ?.let {
                Icon(
                    painter = painterResource(R.drawable.ic_main_list),
                    contentDescription = "List",
                    modifier = Modifier
                        .size(30.dp)
                        .setTagAndId("List"),
                    tint = AppColor.textMainSecondary,
                )
            }
            ?: Icon(
                imageVector = Icons.Default.FavoriteBorder,
                contentDescription = "Favourites",
                modifier = Modifier
                    .size(30.dp)
                    .setTagAndId("Favourites"),
                tint = AppColor.textMainSecondary,
            )
    }
}
