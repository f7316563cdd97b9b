/*
 * Visual transformation that changes only how a text field is drawn. The field's value and edits
 * are unaffected, and PlaceholderFilter builds the displayed text and its offset mapping.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the placeholder instead of the field's text (see PlaceholderFilter).
 */
class PlaceholderTransformation(private val placeholder: String) : VisualTransformation {
    /**
     * A new result is built on every call from the current text.
     */
    override fun filter(text: AnnotatedString): TransformedText = PlaceholderFilter(text, placeholder)
}
