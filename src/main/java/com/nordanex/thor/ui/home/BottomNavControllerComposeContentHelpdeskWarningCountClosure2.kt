/*
 * Factory for the mutable int state that holds the helpdesk warning count; an int state keeps the
 * value unboxed.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Creates the initial Compose state for the helpdesk warning count.
 */
internal object BottomNavControllerComposeContentHelpdeskWarningCountClosure2 : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        // The count starts at zero so no badge shows before the first emission.
        return mutableIntStateOf(0)
    }
}
