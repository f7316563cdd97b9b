/*
 * Recentres the controller's map on a new camera position and then fetches locations around the
 * given point, as a suspend block run in a coroutine scope. The camera step runs first, so the
 * fetch starts only after it returns.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.model.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class HomeControllerFetchLocationClosure1x1(
	private val noAnimate: Boolean,
	private val controller: HomeController,
	private val newCamera: CameraPositionState,
	private val newLatLng: LatLng
) : suspend (CoroutineScope) -> Result<List<Location>> {
	override suspend fun invoke(scope: CoroutineScope): Result<List<Location>> {
		if (!noAnimate) {
			// 450 is the animation length in milliseconds; animate suspends until the animation
			// ends or is cancelled.
			controller.cameraPositionState?.animate(
				CameraUpdateFactory.newCameraPosition(
					newCamera.position
				), 450
			)
		} else {
			controller.cameraPositionState?.move(
				CameraUpdateFactory.newCameraPosition(
					newCamera.position
				)
			)
		}
		// The fetch still runs when cameraPositionState is null, so locations refresh even without
		// a camera change.
		return controller.updateLocations(newLatLng)
	}
}
