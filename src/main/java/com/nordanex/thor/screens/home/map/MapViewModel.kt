/*
 * Keeps the map screen's state in two relays: writers push through the returned Action and
 * Consumers, readers subscribe to the Observables, and each new subscriber first gets the latest
 * value held.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.Location
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class MapViewModel @Inject constructor() {

    /**
     * Starts with the empty sheet state: nothing selected.
     */
    private val mapSheetStateRelay: BehaviorRelay<MapSheetState> = BehaviorRelay.createDefault(MapSheetState())
    /**
     * Created with no value, so mapType() emits nothing until onMapTypeUpdated() receives its
     * first id.
     */
    private val mapTypeRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    fun mapSheetState(): Observable<MapSheetState> = mapSheetStateRelay

    /**
     * Replaces the sheet with a loading state while the selected location is being resolved.
     */
    fun loadingLocation() = Action { mapSheetStateRelay.accept(MapSheetState(loading = true)) }

    /**
     * Takes the user's position and the selected location; the distance is left null when the
     * location has no coordinates.
     */
    fun processLocation() = Consumer<Pair<android.location.Location, Location>> { (currentLocation, location) ->
        val geo = location.geoLatLng.toAndroidLocation()
        // Example: a location 250 m from the user gives distance 250f in metres; when
        // toAndroidLocation() yields null, that same null also fills the state's geo field.
        mapSheetStateRelay.accept(
            MapSheetState(
                id = location.getId(),
                name = location.name,
                distance = geo?.let { currentLocation.distanceTo(it) },
                chargerType = location.chargerType,
                address = location.address.simplified,
                geo = geo
            )
        )
    }

    fun mapType(): Observable<Int> = mapTypeRelay
    /**
     * The relay is returned typed as a Consumer, so writers can push ids but not subscribe.
     */
    fun onMapTypeUpdated(): Consumer<Int> = mapTypeRelay
}
