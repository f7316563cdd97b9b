package com.nordanex.thor.ui.profile

import com.nordanex.thor.model.user.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Fetches user data from the user requester provider.
 *
 * @param controller The profile controller providing the user requester.
 * @return UserData The fetched user data.
 */
internal class ProfileControllerComposeContentResponseClosure2x1(
    private val controller: ProfileController,
) : suspend (CoroutineScope) -> UserData {
    override suspend fun invoke(scope: CoroutineScope): UserData {
        // A new requester is taken from the provider on every call; await suspends until the
        // single emits, and its error is rethrown here.
        return controller.userRequesterProvider.get().getUserData().await()
    }
}
