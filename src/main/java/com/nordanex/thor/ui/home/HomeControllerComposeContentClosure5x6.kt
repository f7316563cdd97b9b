/*
 * Builds the navigation argument from the tapped location's id, name and charger type, then opens
 * its details; no other location field is passed.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.model.Location
import com.nordanex.thor.model.vehicles.LocationChargerProperties

/**
 * Opens the details of the selected location.
 */
internal class HomeControllerComposeContentClosure5x6(private val controller: HomeController) : (Location) -> Unit {
	override fun invoke(location: Location) {
		controller.screenNavigator.goToLocation(
			LocationChargerProperties(location.getId(), location.name, location.chargerType)
		)
	}
}
