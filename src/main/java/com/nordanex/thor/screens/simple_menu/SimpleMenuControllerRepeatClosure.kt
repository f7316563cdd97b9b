/*
 * Drives a looping fade on the charging background: a 6000 ms timer ticks about every 3000 ms and
 * runs a 3000 ms transition each time. The direction for the next tick is kept in the shared
 * AtomicReference.
 */
package com.nordanex.thor.screens.simple_menu

import android.graphics.drawable.TransitionDrawable
import android.os.CountDownTimer

import java.util.concurrent.atomic.AtomicReference

// Alternates the background transition direction on every tick, then asks the controller to start over
class SimpleMenuControllerRepeatClosure(
    private val animReversed: AtomicReference<Boolean?>,
    private val controller: SimpleMenuController
) : CountDownTimer(6000, 3000) {

    override fun onTick(millisUntilFinished: Long) {
        if (animReversed.get() == true) {
            (controller.simpleMenuBinding.viewChargingBackground?.background as TransitionDrawable).reverseTransition(3000)
        } else {
            (controller.simpleMenuBinding.viewChargingBackground?.background as TransitionDrawable).startTransition(3000)
        }
        // A null value counts as not reversed, so the first flip sets it to true.
        animReversed.set(animReversed.get() != true)
    }

    override fun onFinish() {
        controller.repeat()
    }

}
