/*
 * Snapshot of a locations load; errorRes defaults to -1, meaning no error, so isSuccess is true
 * unless an error resource is set.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.model.Location

data class LocationsState(
    val loading: Boolean,
    val locations: List<Location> = emptyList(),
    val searchLocation: android.location.Location? = null,
    val areFiltersApplied: Boolean,
    val radius: Float,
    val errorRes: Int = -1
) {

    val isSuccess
        get() = errorRes == -1
}
