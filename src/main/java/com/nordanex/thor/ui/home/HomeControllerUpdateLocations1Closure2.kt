/*
 * Fetches map locations as a suspending function: the selected filters and the camera position are
 * both started in the caller's scope before either is awaited, then the controller's
 * updateViewModelLocations1 receives a position, the filters and the visible region.
 */
package com.nordanex.thor.ui.home

import com.nordanex.thor.model.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

internal class HomeControllerUpdateLocations1Closure2(
    private val location: LatLng?,
    private val controller: HomeController,
    private val visibleRegion: VisibleRegion?
) : suspend (CoroutineScope) -> Result<List<Location>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<Location>> {
        val selectedFilters = scope.async { controller.filtersService.selectedFilters().firstOrError().await() }
        // Started even when an explicit location is given; its result is awaited only when
        // location is null.
        val cameraPosition = scope.async { controller.locationsViewModel.cameraPosition().firstOrError().await() }

        val filters = selectedFilters.await()
        // Without an explicit location, the current camera target is used
        val position = location ?: cameraPosition.await().position.target
        return controller.updateViewModelLocations1(position, filters!!, visibleRegion)
    }
}
