/*
 * Writes a translated string to the pricing button, then rearranges the button row with pricing
 * first, then book, then charge.
 */
package com.nordanex.thor.screens.location

internal class ConnectorRendererViewBinderBindClosure5(private val binder: ConnectorRenderer.ViewBinder) :
    (String) -> Unit {
    override fun invoke(trans: String) {
        with(binder) {
            binding.btnShowPricing.text = trans
            binding.fButtons.rearrangeButtonsIfNeeded(binding.btnShowPricing,
                binding.btnBook,
                binding.btnCharge)
        }
    }
}
