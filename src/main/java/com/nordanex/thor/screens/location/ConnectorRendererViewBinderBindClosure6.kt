/*
 * Displays the received status string in the status text view without any formatting.
 */
package com.nordanex.thor.screens.location

internal class ConnectorRendererViewBinderBindClosure6(private val binder: ConnectorRenderer.ViewBinder) : (String) -> Unit {
    override fun invoke(status: String) {
        binder.binding.tvStatus.text = status
    }
}
