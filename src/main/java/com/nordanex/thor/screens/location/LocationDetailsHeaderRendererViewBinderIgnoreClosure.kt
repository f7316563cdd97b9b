package com.nordanex.thor.screens.location

import com.jakewharton.rxbinding2.view.ViewAttachEvent

// Drops the binder's subscriptions once its view is no longer attached
internal class LocationDetailsHeaderRendererViewBinderIgnoreClosure(private val binder: LocationDetailsHeaderRenderer.ViewBinder) : (ViewAttachEvent) -> Unit {
    /**
     * Detach events also arrive through this handler, so the window check keeps attach events from
     * clearing live subscriptions.
     */
    override fun invoke(event: ViewAttachEvent) {
        if (!event.view().isAttachedToWindow) binder.disposables.clear()
    }
}
