package com.nordanex.thor.util.extensions

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Builds a new CameraPositionState aimed at newTarget that keeps the current bearing and tilt.
 * Zoom defaults to 10, and an explicit null keeps the current zoom.
 */
fun CameraPositionState.buildWithNewTarget(newTarget: LatLng, newZoom: Float? = 10f) =
    position.let {
        CameraPositionState.invoke(
            CameraPosition.Builder()
                .target(newTarget)
                .zoom(newZoom ?: it.zoom)
                .bearing(it.bearing)
                .tilt(it.tilt)
                .build()
        )
    }
