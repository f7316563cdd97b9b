/*
 * Mirrors the repository's helpdesk warning count stream into a Compose int state, so composables
 * reading the count recompose on each change. asFlow bridges the RxJava 2 observable into a flow.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * Collects helpdesk warning count emissions from the payment repository and updates Compose state.
 *
 * @param controller The bottom navigation controller providing the payment repository.
 * @param state The Compose state that feeds the bottom navigation badge.
 */
internal class BottomNavControllerComposeContentClosure1x4(
    private val controller: BottomNavController,
    private val state: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted count replaces the previous one rather than being added to it, until the
        // stream ends or the coroutine is cancelled.
        controller.paymentRepository.helpdeskWarningObservable()
            .asFlow()
            .collect { state.intValue = it }
    }
}
