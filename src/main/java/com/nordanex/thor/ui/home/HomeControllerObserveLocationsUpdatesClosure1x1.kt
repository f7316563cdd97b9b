package com.nordanex.thor.ui.home

import com.nordanex.thor.model.Location
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Polls locations every 30 seconds, skipping a round while the map was moved recently.
internal class HomeControllerObserveLocationsUpdatesClosure1x1(private val controller: HomeController) :
	suspend (FlowCollector<Result<List<Location>>>) -> Unit {
	override suspend fun invoke(it: FlowCollector<Result<List<Location>>>) {
		while (true) {
			// Skips the refresh if the map moved within the last 30 seconds, so a user-driven
			// update is not overwritten.
			if (System.currentTimeMillis() - controller.lastMapMoveTime > 30000) {
				it.emit(controller.updateLocations())
			}
			// Waits 30 seconds whether or not a refresh ran; the loop ends only on cancellation or
			// error.
			delay(30000)
		}
	}
}
