/*
 * Composable wrapper that installs a Material 3 light colour scheme built from AppColor, then
 * draws the content inside it.
 */
package com.nordanex.thor.ui.shared.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Material theme built from the single AppColor palette, so material components inside the
 * content pick up the branding colours.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Colour roles not passed here, such as tertiary and the container colours, keep
    // lightColorScheme's defaults. Background and surface share one colour, as do their
    // on-colours. Typography and shapes are not given, so Material's defaults apply.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppColor.brandingPrimary,
            onPrimary = AppColor.brandingContrastPrimary,
            secondary = AppColor.brandingSecondary,
            onSecondary = AppColor.brandingContrastSecondary,
            background = AppColor.backgroundPrimary,
            onBackground = AppColor.textMainPrimary,
            surface = AppColor.backgroundPrimary,
            onSurface = AppColor.textMainPrimary,
            error = AppColor.statusError,
        ),
        content = content
    )
}
