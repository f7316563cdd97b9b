/*
 * Sets the map's starting point: it pushes a camera state at DEFAULT_ZOOM to the locations view
 * model and saves the same point in settings. An explicit latLng takes priority; otherwise the GPS
 * provider is queried only when location permission is granted.
 */
package com.nordanex.thor.ui.home

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

internal class HomeControllerUpdateDefaultLocationClosure2(
	private val latLng: LatLng?,
	private val locationPermissionState: Boolean,
	private val controller: HomeController
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Three cases: latLng given means it is used; no latLng and no permission means nothing
		// happens; no latLng but permission means GPS is asked.
		if (latLng != null || !locationPermissionState) {
			if (latLng != null) {
				controller.locationsViewModel.cameraPositionUpdated()
					.accept(
						controller.newCameraPositionState(
							latLng,
							HomeController.DEFAULT_ZOOM
						)
					)
				// Saved as latitude and longitude joined by a semicolon, for example 59.91;10.75.
				controller.settingsPreferences.setDefaultLocation("${latLng.latitude};${latLng.longitude}")
			}
		} else {
			// If the GPS lookup fails, the exception propagates out, and neither the camera nor
			// the saved default is updated.
			val location = scope.async {
				controller.gpsProvider.getLocation().await()
			}.await()
			controller.locationsViewModel.cameraPositionUpdated().accept(
				controller.newCameraPositionState(
					LatLng(location.latitude, location.longitude),
					HomeController.DEFAULT_ZOOM
				)
			)
			controller.settingsPreferences.setDefaultLocation("${location.latitude};${location.longitude}")
		}
	}
}
