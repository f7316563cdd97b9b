/*
 * Ignores the given controller, so preview actions that would push a screen have no effect.
 */
package com.nordanex.thor.ui.home

import com.bluelinelabs.conductor.Controller

/**
 * No-op navigate-to callback for the preview.
 */
internal object BottomNavControllerPreviewStatesClosure1x2 : (Controller) -> Unit {
    override fun invoke(controller: Controller) {
    }
}
