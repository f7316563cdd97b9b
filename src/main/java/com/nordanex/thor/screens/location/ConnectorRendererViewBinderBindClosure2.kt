/*
 * Applies a translated string to the charge button's text.
 */
package com.nordanex.thor.screens.location

internal class ConnectorRendererViewBinderBindClosure2(private val binder: ConnectorRenderer.ViewBinder) :
    (String) -> Unit {
    override fun invoke(trans: String) {
        with(binder) {
            binding.btnCharge.text = trans
            // Runs after the text is set, so the rearrangement sees the new label; the charge
            // button is passed first.
            binding.fButtons.rearrangeButtonsIfNeeded(binding.btnCharge,
                binding.btnBook,
                binding.btnShowPricing)
        }
    }
}
