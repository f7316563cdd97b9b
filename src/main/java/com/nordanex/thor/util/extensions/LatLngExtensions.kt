/*
 * Turns a map coordinate into a platform Location that carries only latitude and longitude; every
 * other field keeps its default.
 */
package com.nordanex.thor.util.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * The provider name is left empty because only the coordinates are used.
 */
fun LatLng.toAndroidLocation(): Location = Location("").apply {
    latitude = this@toAndroidLocation.latitude
    longitude = this@toAndroidLocation.longitude
}
