/*
 * Defines three shared ButtonStyle presets that all use AppTypography.roboto_text_2_regular and 30
 * by 10 dp padding, and differ only in their two colours.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

object NordanexButtonStyle {
    val primaryButton = ButtonStyle(
        AppColor.brandingContrastSecondary,
        AppTypography.roboto_text_2_regular,
        AppColor.brandingSecondary,
        PaddingValues(horizontal = 30.dp, vertical = 10.dp)
    )

    /**
     * Arguments are positional, so their roles follow ButtonStyle's parameter order; this preset
     * passes Color.Transparent where primaryButton passes AppColor.brandingSecondary.
     */
    val secondaryButton = ButtonStyle(
        AppColor.brandingSecondaryAccent,
        AppTypography.roboto_text_2_regular,
        Color.Transparent,
        PaddingValues(horizontal = 30.dp, vertical = 10.dp)
    )

    val secondaryNegativeButton = ButtonStyle(
        AppColor.statusError,
        AppTypography.roboto_text_2_regular,
        Color.Transparent,
        PaddingValues(horizontal = 30.dp, vertical = 10.dp))
}
