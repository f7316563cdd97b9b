package com.nordanex.thor.ui.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial Compose mutable state for invoice warning.
 */
internal object ProfileControllerComposeContentInvoiceWarningClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Starts false so no invoice warning shows before the first emission arrives.
        return mutableStateOf(false)
    }
}
