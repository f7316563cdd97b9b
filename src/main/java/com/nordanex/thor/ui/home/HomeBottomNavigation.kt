/*
 * Draws the home screen's bottom navigation bar as a row of equally wide items, one per entry of
 * the given set, in that set's iteration order. HomeBottomNavigation resolves each item's tag and
 * localised, capitalised label and passes them to NavItem. NavItem stacks an icon with an optional
 * "!" badge above a one-line label. ItemIcon and ItemText animate between an accent colour and
 * gray, so changing selectedItem recolours the bar smoothly. The caller owns the selection: taps
 * are only reported through onSelectItem.
 */
package com.nordanex.thor.ui.home

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.util.capitalized
import com.nordanex.thor.util.extensions.setTagAndId

@Composable
fun HomeBottomNavigation(
    localisationService: LocalisationService,
    selectedItem: HomeNavItem,
    items: Set<HomeNavItem>,
    onSelectItem: (HomeNavItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    Row(
        modifier = modifier
            .navigationBarsPadding()
            .background(AppColor.backgroundPrimary)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        items.forEach {
            // Uses the resource entry name of the item's string resource id as the tag; if that id
            // does not resolve, the numeric id as a string is used instead, so every item still
            // gets a tag.
            val tag =
                try {
                    context.resources.getResourceEntryName(it.text)
                } catch (e: Resources.NotFoundException) {
                    it.text.toString()
                }
            // weight(1f) gives every item an equal share of the row width, so with four items each
            // gets a quarter of the width left after the 10dp side padding.
            NavItem(
                icon = it.icon,
                text = localisationService.getLocalizedText(it.text).capitalized(),
                isSelected = it == selectedItem,
                showNotificationWarning = it.showNotificationWarning,
                modifier = Modifier
                    .setTagAndId(tag)
                    .weight(1f)
                    .clickable {
                        // Tapping the item that is already selected does nothing, so onSelectItem
                        // fires only when the selection would change.
                        if (it != selectedItem) onSelectItem(it)
                    }
            )
        }
    }
}

@Composable
private fun NavItem(
    @DrawableRes icon: Int,
    text: String,
    isSelected: Boolean,
    showNotificationWarning: Boolean,
    modifier: Modifier = Modifier
) {
    // Each item is at least 100dp tall, with its icon and label centred vertically inside that
    // height.
    Column(
        modifier = modifier
            .heightIn(min = 100.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            ItemIcon(icon, isSelected)
            // The badge box stays in the layout either way but is sized 0dp when there is no
            // warning, so it takes no space. When shown, it is a 15dp circle pinned to the icon's
            // top-end corner and shifted 5dp right and 15dp down.
            Box(
                modifier = Modifier
                    .size(if (showNotificationWarning) 15.dp else 0.dp)
                    .offset(5.dp, 15.dp)
                    .background(
                        if (showNotificationWarning) AppColor.statusError else Color.Transparent,
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (showNotificationWarning) {
                    NordanexText(
                        text = "!",
                        style = AppTypography.roboto_text_3_medium,
                        color = Color.White
                    )
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        ItemText(text, isSelected)

    }
}

@Composable
private fun ItemIcon(
    @DrawableRes icon: Int,
    isSelected: Boolean
) {
    val color by animateColorAsState(
        targetValue = if (isSelected) AppColor.brandingSecondaryAccent else Color.Gray,
        label = "overlay color"
    )
    // Keyed on the animated colour, so a new tint filter is built only on frames where the colour
    // changes. SrcAtop paints the colour over the icon's opaque pixels only, keeping the icon's
    // shape.
    val colorFilter = remember(color) {
        ColorFilter.tint(color, BlendMode.SrcAtop)
    }
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        colorFilter = colorFilter
    )
}

@Composable
private fun ItemText(
    text: String,
    isSelected: Boolean
) {
    // Uses the same two target colours as ItemIcon, so the label and the icon fade in step when
    // the selection changes.
    val color by animateColorAsState(
        targetValue = if (isSelected) AppColor.brandingSecondaryAccent else Color.Gray,
        label = "text color"
    )
    // maxLines = 1 keeps a long translated label from growing the item's height.
    NordanexText(
        text = text,
        style = AppTypography.roboto_text_3_medium,
        color = color,
        maxLines = 1
    )
}

/**
 * Shows the bar 20dp below the top, with the first entry of getNavItems() selected and a callback
 * that ignores taps.
 */
@PreviewThemes
@Composable
private fun PreviewStates() {
    PreviewSurface {
        Column {
            Spacer(Modifier.height(20.dp))
            HomeBottomNavigation(
                localisationService = PreviewLocalisationService(),
                selectedItem = getNavItems().first(),
                items = getNavItems(),
                onSelectItem = {}
            )
        }
    }
}
