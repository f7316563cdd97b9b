/*
 * Handles an error that ends the location flow by sending the throwable to the locations view
 * model's error sink; nothing is emitted, so the flow then completes.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.model.Location
import kotlinx.coroutines.flow.FlowCollector

internal class HomeControllerObserveLocationsUpdatesClosure1x3(private val controller: HomeController) :
	suspend (FlowCollector<Result<List<Location>>>, Throwable) -> Unit {
	override suspend fun invoke(
		it: FlowCollector<Result<List<Location>>>,
		e: Throwable
	) {
		controller.locationsViewModel.locationsError().accept(e)
	}
}
