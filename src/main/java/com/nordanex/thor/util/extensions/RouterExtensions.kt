/*
 * Adds a change listener to a Conductor router that tracks the controllers on its back stack and
 * calls Injector.clearComponent for each controller that leaves it.
 */
package com.nordanex.thor.util.extensions

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.nordanex.thor.di.Injector
import java.util.Stack

/**
 * Clears the DI component of each controller popped from this router, in the same way as the
 * activity's own router does: on a push the entries it removed are cleared and the back stack is
 * snapshotted, on a pop the entries that came off the top are cleared.
 */
fun Router.autoCleanListener() {
    val router = this
    addChangeListener(object : ControllerChangeHandler.ControllerChangeListener {
        // A snapshot of the back stack, bottom first, taken after the last push; it is the only
        // state kept between changes.
        private val controllersToClean = Stack<Controller>()

        override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
        }

        override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
            if (!isPush && from != null) {
                // Pops as many controllers as the stack shrank by. With four snapshotted and two
                // left after the pop, the top two are cleared. A negative count runs zero times.
                repeat(controllersToClean.size - router.backstackSize) {
                    Injector.clearComponent(controllersToClean.pop())
                }
            }
            if (isPush) {
                val current = router.backstack.map { it.controller() }
                // Controllers of the old snapshot that are no longer on the back stack, for
                // example after a replace, are cleared before the snapshot is rebuilt.
                controllersToClean.filterNot { it in current }.forEach { Injector.clearComponent(it) }
                controllersToClean.clear()
                router.backstack.forEach { controllersToClean.add(it.controller()) }
            }
        }
    })
}
