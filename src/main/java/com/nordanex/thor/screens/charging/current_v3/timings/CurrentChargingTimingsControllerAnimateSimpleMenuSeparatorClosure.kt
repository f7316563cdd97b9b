/*
 * Plays a back-and-forth fade on the simple view's separator background. Each tick runs its
 * TransitionDrawable forward or backward over 3000 ms, and a shared flag remembers the direction
 * between ticks and runs. When the countdown ends, control passes back to the controller.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import android.graphics.drawable.TransitionDrawable
import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicReference

class CurrentChargingTimingsControllerAnimateSimpleMenuSeparatorClosure
    (private val animReversed : AtomicReference<Boolean?>,
     private val controller: CurrentChargingTimingsController) : CountDownTimer(
    6000L, 3000L
) {
    override fun onFinish() {
        controller.animateSimpleMenuSeparator()
    }

    override fun onTick(millisUntilFinished: Long) {
        // A null flag counts as not reversed, so the first tick plays the transition forward.
        if (animReversed.get() == true) {
            (controller.binding?.viewCurrentChargingSimple?.viewSepparator?.background as TransitionDrawable).reverseTransition(
                3000)
        } else {
            (controller.binding?.viewCurrentChargingSimple?.viewSepparator?.background as TransitionDrawable).startTransition(
                3000)
        }

        // The flag flips after the transition starts, so the next tick plays the opposite
        // direction; null becomes true.
        animReversed.set(animReversed.get() != true)
    }

}
