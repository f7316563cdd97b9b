/*
 * Shows an outlined text field that displays a localised hint while value is empty. In that state
 * a placeholder transformation shows the hint, and the text takes AppColor.backgroundTextField,
 * the same colour used for the borders and cursor. Edits go straight to onValueChanged, so the
 * caller owns the value.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

@Composable
fun NordanexTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    localisationService: LocalisationService,
    hintRes: Int,
    textStyle: TextStyle = AppTypography.roboto_heading_1_regular,
    textColor: Color = AppColor.textMainPrimary,
    modifier: Modifier = Modifier
) {

    OutlinedTextField(
        value = value,
        onValueChange = { onValueChanged(it) },
        visualTransformation = if(value.isEmpty())PlaceholderTransformation(localisationService.getLocalizedText(hintRes)) else VisualTransformation.None,
        modifier = modifier,
        textStyle = textStyle.copy(color = if(value.isEmpty()) AppColor.backgroundTextField else textColor),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AppColor.backgroundTextField,
            unfocusedBorderColor = AppColor.backgroundTextField,
            cursorColor = AppColor.backgroundTextField,
            focusedPlaceholderColor = AppColor.backgroundTextField,
            unfocusedPlaceholderColor = AppColor.backgroundTextField
            )
    )
}

fun PlaceholderFilter(text: AnnotatedString, placeholder: String) = TransformedText(
    AnnotatedString(placeholder),
    object : OffsetMapping {
        // Every offset maps to 0 in both directions. This fits an empty original, whose only valid
        // offset is 0, and keeps the cursor at the start while the placeholder shows.
        override fun originalToTransformed(offset: Int) = 0
        override fun transformedToOriginal(offset: Int) = 0
    }

)
