/*
 * Extensions that attach a visibility-changing listener to an Animator: showOnAnim makes the view
 * VISIBLE when the animation starts, and hideOnAnim makes it INVISIBLE when it ends. Both return
 * the same Animator so a call such as start() can be chained.
 */
package com.nordanex.thor.util.extensions

import android.animation.Animator
import android.view.View

fun Animator.showOnAnim(view: View): Animator {
    // Clearing first means an Animator reused for show and then hide keeps only the latest
    // listener, so the two behaviours never stack.
    this.removeAllListeners()
    this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

    })
    return this
}

fun Animator.hideOnAnim(view: View): Animator {
    this.removeAllListeners()
    this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // Android also calls onAnimationEnd after a cancel, so the view is hidden even when the
        // animation is cut short.
        override fun onAnimationEnd(animation: Animator) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            view.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
    return this
}
