/*
 * Callbacks for navigate, favourite toggle and point-of-interest taps in the location header.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Poi

interface LocationHeaderRendererListener {
    fun onNavigateClicked(lat: Double, lng: Double)
    fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long)
    fun onPoiClicked(poi: Poi)
}
