/*
 * Coroutine block that drives location access from the permission status. A granted status hands
 * the settings launcher to the controller's location settings check. Any other status clears the
 * user's position and may open the system permission request.
 */
package com.nordanex.thor.ui.home

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

/**
 * Reacts to the location permission status: once granted, the location settings are checked and
 * the camera goes to the user's position; while denied, the user's position is unknown and access
 * is asked for unless a rationale is due.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class HomeControllerComposeContentClosure3(
	private val locationPermissionState: PermissionState,
	private val controller: HomeController,
	private val locationSettingResultRequest: ActivityResultLauncher<IntentSenderRequest>,
	private val updateUserLocation: MutableState<LatLng?>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// The status is read once, so both branches act on the same snapshot.
		val status = locationPermissionState.status
		if (status == PermissionStatus.Granted) {
			controller.checkLocationSettingMethod(locationSettingResultRequest)
		} else {
			updateUserLocation.value = null
			// In Accompanist, a permission never asked for is Denied with shouldShowRationale
			// false, so the first run asks for it. When a rationale is due, nothing is launched
			// here.
			if (status is PermissionStatus.Denied && !status.shouldShowRationale) {
				locationPermissionState.launchPermissionRequest()
			}
		}
	}
}
