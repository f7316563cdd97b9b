package com.nordanex.thor.ui.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the periodic data check of the payment repository.
 *
 * @param controller The profile controller providing the payment repository.
 */
internal class ProfileControllerComposeContentClosure1x1(
    private val controller: ProfileController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the call runs once per invocation and any exception
        // propagates to the caller's coroutine.
        controller.paymentRepository.checkPeriodicData()
    }
}
