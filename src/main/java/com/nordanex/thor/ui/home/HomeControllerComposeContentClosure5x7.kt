/*
 * Camera stop callback that forwards the camera target and visible region unchanged to onMapMoved;
 * it does no filtering itself.
 */
package com.nordanex.thor.ui.home

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion

/**
 * Passes each camera stop to the controller, which throttles it and reloads the locations.
 */
internal class HomeControllerComposeContentClosure5x7(private val controller: HomeController) :
	(LatLng, VisibleRegion) -> Unit {
	override fun invoke(latLng: LatLng, visibleRegion: VisibleRegion) {
		controller.onMapMoved(latLng, visibleRegion)
	}
}
