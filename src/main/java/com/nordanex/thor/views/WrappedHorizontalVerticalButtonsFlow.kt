package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * If the first button is lower than the flow itself (i.e. the buttons got wrapped),
 * stretches all buttons to the full width of the flow.
 */
class WrappedHorizontalVerticalButtonsFlow(context: Context, attrs: AttributeSet?)
    : HorizontalVerticalButtonsFlow(context, attrs) {

    override fun rearrangeFunction(
        materialButton1: MaterialButton,
        materialButton2: MaterialButton,
        materialButton3: MaterialButton?
    ) {
        // Captured once so all three checks and widths use the same measured flow size.
        val fixedHeight: Int = height

        // A height of 0 means the button is not laid out yet, so it is excluded; a button shorter
        // than the flow means it wrapped onto another row.
        if (materialButton1.height in 1 until fixedHeight) {
            materialButton1.width = width
            materialButton2.width = width
            materialButton3?.width = width
            buttonsResized = true
        }
    }
}
