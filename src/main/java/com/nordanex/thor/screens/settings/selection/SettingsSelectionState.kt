/*
 * Holds two flags telling whether terms and consents exist.
 */
package com.nordanex.thor.screens.settings.selection

data class SettingsSelectionState(
        val termsExist: Boolean = false,
        val consentsExist: Boolean = false
)
