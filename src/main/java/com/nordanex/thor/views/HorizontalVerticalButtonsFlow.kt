/*
 * A base Flow helper for subclasses that decide how to arrange two or three MaterialButtons.
 * rearrangeButtonsIfNeeded returns early when either of the first two buttons is null or
 * buttonsResized is already true. Otherwise it posts rearrangeFunction to the first button's
 * queue, so the rearrangement runs later on the UI thread rather than inside the current call.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow
import com.google.android.material.button.MaterialButton

abstract class HorizontalVerticalButtonsFlow (context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    var buttonsResized = false

    fun rearrangeButtonsIfNeeded(
        firstButton: MaterialButton?,
        secondButton: MaterialButton?,
        thirdButton: MaterialButton? = null
    ) {
        if (firstButton == null) return
        if (secondButton == null) return
        if (buttonsResized) return

        firstButton.post {
            rearrangeFunction(firstButton, secondButton, thirdButton)
        }
    }

    abstract fun rearrangeFunction(firstButton: MaterialButton, secondButton: MaterialButton, thirdButton: MaterialButton?)

}
