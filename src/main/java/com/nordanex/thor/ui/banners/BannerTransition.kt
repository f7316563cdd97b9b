/*
 * Combines a bounds change and a slide from the top into one transition that plays both at once.
 */
package com.nordanex.thor.ui.banners

import android.view.Gravity

import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionSet

class BannerTransition : TransitionSet() {

    init {
        init()
    }

    private fun init() {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds()).addTransition(Slide(Gravity.TOP))
    }

}
