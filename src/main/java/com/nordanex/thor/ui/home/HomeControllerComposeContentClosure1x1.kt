/*
 * Flow collector that copies only the position of each emitted camera state into the controller's
 * own camera state. Setting the position directly moves the map at once.
 */
package com.nordanex.thor.ui.home

import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each camera the view model publishes to the map's camera, without animation.
 */
internal class HomeControllerComposeContentClosure1x1(private val controller: HomeController) :
	FlowCollector<CameraPositionState> {
	override suspend fun emit(value: CameraPositionState) {
		// A null camera state (before composition) skips the update.
		controller.cameraPositionState?.position = value.position
	}
}
