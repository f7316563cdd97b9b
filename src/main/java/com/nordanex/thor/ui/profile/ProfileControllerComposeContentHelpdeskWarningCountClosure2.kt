package com.nordanex.thor.ui.profile

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Creates the initial Compose mutable int state for helpdesk warning count.
 */
internal object ProfileControllerComposeContentHelpdeskWarningCountClosure2 : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        // The count starts at zero so no helpdesk badge shows before the first emission.
        return mutableIntStateOf(0)
    }
}
