/*
 * Serves as the retry predicate for the location flow, suspending before each answer so a retry
 * never starts immediately.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.model.Location
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Retries up to three times, two seconds apart.
internal class HomeControllerObserveLocationsUpdatesClosure1x2 :
	suspend (FlowCollector<Result<List<Location>>>, Throwable, Long) -> Boolean {
	override suspend fun invoke(
		it: FlowCollector<Result<List<Location>>>,
		e: Throwable,
		attempt: Long
	): Boolean {
		delay(2000)
		// attempt counts from 0, so failures at attempts 0, 1 and 2 retry, and attempt 3 gives up.
		return attempt < 3
	}
}
