/*
 * Mirrors the repository's payment warning stream into a Compose Boolean state, so composables
 * reading that state recompose on each change. asFlow bridges the RxJava 2 observable into a flow.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * Collects payment warning emissions from the payment repository and updates Compose state.
 *
 * @param controller The bottom navigation controller providing the payment repository.
 * @param state The Compose state that feeds the bottom navigation badge.
 */
internal class BottomNavControllerComposeContentClosure1x3(
    private val controller: BottomNavController,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends until the observable completes or the coroutine is cancelled, and
        // each emission simply overwrites the previous value.
        controller.paymentRepository.paymentWarningObservable()
            .asFlow()
            .collect { state.value = it }
    }
}
