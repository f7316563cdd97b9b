/*
 * Tells the shared cluster manager that the camera has settled. It does this only when the camera
 * position state reports no movement; otherwise it does nothing.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState
import com.nordanex.thor.model.Location
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenHomeScreenClosure1x1x2(
    private val cameraPositionState: CameraPositionState,
    private val clusterManager: MutableState<ClusterManager<Location>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens while the camera moves or while no manager exists yet.
        if (!cameraPositionState.isMoving) {
            clusterManager.value?.onCameraIdle()
        }
    }
}
