package com.nordanex.thor.ui.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * Collects invoice warning emissions from payment repository and updates Compose state.
 *
 * @param controller The profile controller providing the payment repository.
 * @param state The Compose mutable state to update with each warning value.
 */
internal class ProfileControllerComposeContentClosure1x2(
    private val controller: ProfileController,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends until the observable completes or the coroutine is cancelled; each
        // emission overwrites the state, so only the latest warning value is kept.
        controller.paymentRepository.invoiceWarningObservable()
            .asFlow()
            .collect { state.value = it }
    }
}
