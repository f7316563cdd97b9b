package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Groups the per-variant look of NordanexButton; disabled colors are not part of it and are fixed in
 * NordanexButton.
 */
data class ButtonStyle(
    val textColor: Color,
    val typography: TextStyle,
    val backgroundColor: Color,
    val paddingValues: PaddingValues,
)
