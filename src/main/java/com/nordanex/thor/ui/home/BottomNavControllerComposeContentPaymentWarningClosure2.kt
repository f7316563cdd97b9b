/*
 * Factory for the Boolean Compose state that holds the payment warning; writing a new value
 * recomposes its readers.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial Compose state for the payment warning.
 */
internal object BottomNavControllerComposeContentPaymentWarningClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Starts false so no payment warning shows before the first emission arrives.
        return mutableStateOf(false)
    }
}
