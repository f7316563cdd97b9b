/*
 * Button flow variant whose rearrange hook acts only when the first button's text wraps onto more
 * than one line; it then calls setMaxElementsWrap(1) and sets buttonsResized.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class StretchedHorizontalVerticalButtonsFlow(context: Context, attrs: AttributeSet?)
    : HorizontalVerticalButtonsFlow(context, attrs) {

    override fun rearrangeFunction(
        materialButton1: MaterialButton,
        materialButton2: MaterialButton,
        materialButton3: MaterialButton?
    ) {
        if (materialButton1.lineCount > 1) {
            setMaxElementsWrap(1)
            buttonsResized = true
        }
    }
}
