package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeScreenHomeScreenClosure1x1x3x1(
    private val mapInited: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    // Marks the map as initialised after a short delay, once.
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the delay when already set, so later runs return at once.
        if (!mapInited.value) {
            delay(2000)
            mapInited.value = true
        }
    }
}
