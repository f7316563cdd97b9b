/*
 * Draws a Material3 button with 8 dp rounded corners whose background, padding and label
 * typography come from a ButtonStyle, which defaults to NordanexButtonStyle.primaryButton. The
 * label is one NordanexText line inside a Row, ending in an ellipsis when it is too long. A
 * preview shows it inside PreviewSurface.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes

@Composable
fun NordanexButton(
    text: String,
    onClick: () -> Unit,
    style: ButtonStyle = NordanexButtonStyle.primaryButton,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    // When isEnabled is false, Button draws the AppColor.statusDisabled container instead of
    // style.backgroundColor and does not deliver onClick.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(8.dp),
        colors =
            ButtonColors(
                containerColor = style.backgroundColor,
                contentColor = style.backgroundColor,
                disabledContainerColor = AppColor.statusDisabled,
                disabledContentColor = AppColor.statusDisabled,
            ),
        contentPadding = style.paddingValues,
    ) {
        // With only the label as a child, the 8 dp spacing adds no gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NordanexText(
                text = text,
                style = style.typography,
                color = style.textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
@PreviewThemes
fun NordanexButtonPreview() {
    PreviewSurface {
        Box(contentAlignment = Alignment.Center) {
            // The empty onClick lets the preview render the default primary style without any
            // effect on tap.
            NordanexButton(text = "Start Scanning", onClick = {})
        }
    }
}
