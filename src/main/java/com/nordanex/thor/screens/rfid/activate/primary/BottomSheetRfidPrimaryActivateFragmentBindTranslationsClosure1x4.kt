/*
 * Function object that takes a translated string and shows it on the binding's valid-from field.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import com.nordanex.thor.databinding.BottomSheetRfidPrimaryActivateBinding

internal class BottomSheetRfidPrimaryActivateFragmentBindTranslationsClosure1x4 (private val binding: BottomSheetRfidPrimaryActivateBinding) :
    (String) -> Unit {
    override fun invoke(trans: String) {
        // Each call replaces the current hint.
        binding.tilRfidValidFrom.hint = trans
    }

}
