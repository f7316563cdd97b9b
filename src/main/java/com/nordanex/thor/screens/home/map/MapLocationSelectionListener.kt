/*
 * Callback through which the overlapping-locations list reports the pick; MapScreenModule binds it
 * to MapPresenter.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.model.Location

/**
 * Receives the location picked from the list of overlapping locations.
 */
interface MapLocationSelectionListener {
    fun onMapLocationSelected(location: Location)
}
