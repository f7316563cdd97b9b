package com.nordanex.thor.ui.profile

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * Collects helpdesk warning count emissions from payment repository and updates Compose state.
 *
 * @param controller The profile controller providing the payment repository.
 * @param state The Compose mutable int state to update with each warning count.
 */
internal class ProfileControllerComposeContentClosure1x4(
    private val controller: ProfileController,
    private val state: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writing intValue avoids boxing; collection runs until the observable completes or the
        // coroutine is cancelled, and the latest count always wins.
        controller.paymentRepository.helpdeskWarningObservable()
            .asFlow()
            .collect { state.intValue = it }
    }
}
