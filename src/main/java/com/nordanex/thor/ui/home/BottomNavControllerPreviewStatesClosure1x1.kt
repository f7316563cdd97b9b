/*
 * Does nothing, so the preview content can be built without real navigation.
 */
package com.nordanex.thor.ui.home

/**
 * No-op navigate-up callback for the preview.
 */
internal object BottomNavControllerPreviewStatesClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
