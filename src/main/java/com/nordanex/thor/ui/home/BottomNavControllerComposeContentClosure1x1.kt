/*
 * Turns each emission of the username stream into a periodic data check on the payment repository.
 * The username value itself is ignored, since only the change matters. Collection suspends until
 * the stream completes or the calling coroutine is cancelled.
 */
package com.nordanex.thor.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * Runs the periodic data check, which feeds the warning badges, for every user change.
 *
 * @param controller The bottom navigation controller providing the repositories.
 */
internal class BottomNavControllerComposeContentClosure1x1(
    private val controller: BottomNavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check itself is skipped by the repository while no user is signed in.
        controller.userRepository.usernameObservable()
            .asFlow()
            .collect { controller.paymentRepository.checkPeriodicData() }
    }
}
