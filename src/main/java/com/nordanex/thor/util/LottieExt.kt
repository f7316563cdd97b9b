/*
 * Registers a listener on a Lottie view that calls onEnd whenever the animation ends, and ignores
 * start, repeat and cancel. Each call adds another listener and does not remove earlier ones.
 */
package com.nordanex.thor.util

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Invokes [onEnd] when the animation ends.
 */
fun LottieAnimationView.onAnimationEnd(onEnd: () -> Unit){
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

    })
}
