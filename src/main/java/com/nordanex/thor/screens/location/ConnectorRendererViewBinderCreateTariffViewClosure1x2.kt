/*
 * Appends each received suffix to the current tariff text, so repeated calls accumulate: "0.30"
 * followed by "/kWh" shows "0.30/kWh".
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.databinding.ViewSimplePricingItemBinding

internal class ConnectorRendererViewBinderCreateTariffViewClosure1x2(private val binding: ViewSimplePricingItemBinding) :
    (String) -> Unit {
    override fun invoke(suffix: String) {
        binding.tvTariff.text = binding.tvTariff.text.toString() + suffix
    }
}
