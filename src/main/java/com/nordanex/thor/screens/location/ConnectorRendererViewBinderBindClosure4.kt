/*
 * Writes a translated string to the book button, then rearranges the button row passing book
 * first, then charge and pricing.
 */
package com.nordanex.thor.screens.location

internal class ConnectorRendererViewBinderBindClosure4(private val binder: ConnectorRenderer.ViewBinder) : (String) -> Unit {
    override fun invoke(trans: String) {
        binder.binding.btnBook.text = trans
        binder.binding.fButtons.rearrangeButtonsIfNeeded(binder.binding.btnBook,
            binder.binding.btnCharge,
            binder.binding.btnShowPricing)
    }
}
