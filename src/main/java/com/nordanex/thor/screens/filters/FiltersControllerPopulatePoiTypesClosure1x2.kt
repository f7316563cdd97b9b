/*
 * Puts each received string into the given chip's text.
 */
package com.nordanex.thor.screens.filters

import com.google.android.material.chip.Chip

internal class FiltersControllerPopulatePoiTypesClosure1x2(private val chip: Chip) : (String) -> Unit {
    override fun invoke(it: String) {
        chip.text = it
    }
}
