/*
 * Factory for the view that hosts the child screens. It builds a FrameLayout and makes the
 * controller's child router draw into it.
 */
package com.nordanex.thor.ui.home

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor

/**
 * Creates the container of the child screens and attaches the child router to it.
 *
 * @param controller The bottom navigation controller that keeps the router and the container id.
 */
internal class BottomNavControllerComposeContentClosure3x1(
    private val controller: BottomNavController,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        return FrameLayout(context).apply {
            // The id lets onChangeEnded find this container again after a pop.
            id = controller.childContainerId
            // Conductor keys a router by its container's id, so the id must be set before this
            // call. The !! throws if the view is built while the controller has no activity.
            controller.childRouter = Conductor.attachRouter(controller.activity!!, this, null)
        }
    }
}
