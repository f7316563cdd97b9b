package com.nordanex.thor.ui.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial Compose mutable state for payment warning.
 */
internal object ProfileControllerComposeContentPaymentWarningClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Starts false so no payment warning shows before the first emission arrives.
        return mutableStateOf(false)
    }
}
