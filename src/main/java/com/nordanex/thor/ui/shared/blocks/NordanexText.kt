/*
 * Wraps Material 3 Text and passes every argument through unchanged, adding defaults of primary
 * text colour, ellipsis overflow, no line limit and unspecified alignment, so callers need only
 * text and a style. A private preview draws a sample inside PreviewSurface.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes

@Composable
fun NordanexText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = AppColor.textMainPrimary,
    overflow: TextOverflow = TextOverflow.Ellipsis, //default overflow behavior
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Unspecified
) {

    // Ellipsis shows only once text is cut off, so with the default maxLines it needs a line limit
    // or a bounded height from the caller.
    Text(
        text = text,
        modifier = modifier,
        style = style,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines
    )
}

@PreviewThemes
@Composable
private fun Preview() = PreviewSurface {
    NordanexText(
        text = "Nordanex Text",
        style = AppTypography.roboto_text_2_regular
    )
}
