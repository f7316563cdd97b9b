/*
 * Marks the binder's barrier as lowered, then binds the charge button label to its translation and
 * rearranges the button row on each emission.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R

internal class ConnectorRendererViewBinderClosure1x1x1(
    private val binder: ConnectorRenderer.ViewBinder,
    private val renderer: ConnectorRenderer
) :
    () -> Unit {
    override fun invoke() {
        binder.barrierLowered = true
        // Added to the binder's disposables, so clearing them on detach ends this subscription.
        binder.disposables.add(renderer.localisationService.bindTranslation(R.string.charge_btn,
            { trans: String ->
                with(binder) {
                    binding.btnCharge.text = trans
                    binding.fButtons.rearrangeButtonsIfNeeded(binding.btnCharge,
                        binding.btnBook,
                        binding.btnShowPricing)
                }
            }))
    }
}
