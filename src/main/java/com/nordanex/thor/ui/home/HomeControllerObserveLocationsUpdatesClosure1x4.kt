/*
 * Collects location results and passes only successful lists to processLocations; failures are
 * dropped here without being reported.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.model.Location
import kotlinx.coroutines.flow.FlowCollector

internal class HomeControllerObserveLocationsUpdatesClosure1x4(private val controller: HomeController) :
	FlowCollector<Result<List<Location>>> {
	override suspend fun emit(value: Result<List<Location>>) {
		if (value.isSuccess) {
			controller.locationsViewModel.processLocations().accept(value.getOrNull())
		}
	}
}
