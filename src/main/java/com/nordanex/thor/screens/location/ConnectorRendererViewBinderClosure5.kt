/*
 * Clears the binder's disposables once an attach event finds the view off its window; attach
 * events change nothing.
 */
package com.nordanex.thor.screens.location

import com.jakewharton.rxbinding2.view.ViewAttachEvent

internal class ConnectorRendererViewBinderClosure5(private val binder: ConnectorRenderer.ViewBinder) :
    (ViewAttachEvent) -> Unit {
    override fun invoke(event: ViewAttachEvent) {
        if (!event.view().isAttachedToWindow) binder.disposables.clear()
    }
}
