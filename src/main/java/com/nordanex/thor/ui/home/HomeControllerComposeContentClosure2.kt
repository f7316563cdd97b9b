/*
 * Coroutine block that asks the controller to update the default location, passing whether
 * location permission is currently granted. Any failure is logged, not rethrown.
 */
package com.nordanex.thor.ui.home

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Sets the default location for a new camera state: with location access, from the GPS position.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class HomeControllerComposeContentClosure2(
	private val locationPermissionState: PermissionState,
	private val controller: HomeController
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		try {
			// The status is read once when the block runs. Any status other than Granted,
			// including a denial that calls for a rationale, counts as no access.
			controller.updateDefaultLocation(
				locationPermissionState = locationPermissionState.status == PermissionStatus.Granted
			)
		} catch (e: Exception) {
			// A failed GPS request leaves the camera where it is.
			Timber.e(e, "Error updating the default location")
		}
	}
}
