/*
 * Sets up marker clustering on a Google map and keeps it in step with the given locations. The
 * first call builds a ClusterManager, wires item, cluster and map clicks to the session callback
 * and selectedLocation, and stores it in shared state so later calls reuse it. Each call then
 * swaps the renderer when the threshold changed, reloads every location and installs a camera-idle
 * listener.
 */
package com.nordanex.thor.ui.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.home.map.LocationMapRenderer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.ClusterManager
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.math.abs

internal class HomeScreenHomeScreenClosure1x1x1(
    private val context: Context,
    private val clusteringThreshold: Int,
    private val currentSession: CurrentChargingSession?,
    private val clusterManager: MutableState<ClusterManager<Location>?>,
    private val onCurrentSessionClick: () -> Unit,
    private val selectedLocation: MutableState<Location?>,
    private val previousThreshold: MutableIntState,
    private val locations: List<Location>,
    private val onMapMoved: (LatLng, VisibleRegion) -> Unit,
    private val mapInited: MutableState<Boolean>
) : suspend (CoroutineScope, GoogleMap) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, map: GoogleMap) {
                
                // The manager and its listeners are built only once; later calls find it in the
                // shared state.
                if (clusterManager.value == null) {
                    val manager = ClusterManager<Location>(context, map)
                    
                    manager.renderer = LocationMapRenderer(context, map, manager, clusteringThreshold, currentSession)
                    
                    // Tapping the current session's location opens the session; any other location
                    // becomes the selection and is highlighted.
                    manager.setOnClusterItemClickListener { location ->
                        if (currentSession != null && currentSession.locationId == location.id) {
                            onCurrentSessionClick()
                        } else {
                            selectedLocation.value = location
                            (manager.renderer as? LocationMapRenderer)?.markerClicked(location)
                        }
                        // Returning true marks the click as handled.
                        true
                    }
                    
                    manager.setOnClusterClickListener { cluster ->
                        if (abs(map.cameraPosition.zoom - map.maxZoomLevel) < 1) {
                            Timber.e(cluster.items.toList()[0].title)
                        } else {
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, map.cameraPosition.zoom + 2F))
                        }
                        true
                    }
                    
                    // Tapping empty map clears the selection and the highlight.
                    map.setOnMapClickListener {
                        selectedLocation.value = null
                        (manager.renderer as? LocationMapRenderer)?.markerClicked(null)
                    }
                    clusterManager.value = manager
                    // Marker taps go through the manager, which dispatches them to the item and
                    // cluster listeners above.
                    map.setOnMarkerClickListener(clusterManager.value)
                }
                
                
                // The renderer is rebuilt only when the threshold differs from the one recorded on
                // the previous call.
                if (previousThreshold.intValue != clusteringThreshold) {
                    
                    clusterManager.value?.renderer = LocationMapRenderer(context, map, clusterManager.value!!, clusteringThreshold, currentSession)
                    previousThreshold.intValue = clusteringThreshold
                }
                
                // Clearing before adding drops locations no longer in the list; cluster() then
                // regroups them.
                clusterManager.value?.let { manager -> manager.clearItems(); manager.addItems(locations); manager.cluster() }
                
                
                map.setOnCameraIdleListener {
                    // Moves are not reported while the target latitude is exactly 0.0 or before
                    // mapInited becomes true.
                    if (map.cameraPosition.target.latitude != 0.0 && mapInited.value) {
                        onMapMoved(map.cameraPosition.target, map.projection.visibleRegion)
                    }
                    // This lets the manager regroup markers for the new zoom.
                    clusterManager.value?.onCameraIdle()
                }
    }
}
